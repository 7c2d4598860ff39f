package com.sybenia.android.neutron.enhanced.live.dagger

import com.sybenia.android.neutron.enhanced.live.internal.EnhancedLiveTVNavigatorImpl
import com.ralleria.android.neutron.modulesapi.live.EnhancedLiveTVNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Binds the enhanced live TV navigator for the fragments that open it.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class EnhancedLiveTvFragmentModule {

    @Binds
    internal abstract fun bindEnhancedLiveTVNavigator(impl: EnhancedLiveTVNavigatorImpl): EnhancedLiveTVNavigator
}
