/*
 * Maps EnhancedBrowseNavigatorImpl to both the public and the inner navigator interfaces in Hilt's
 * fragment component, so fragments and what they inject can ask for either type.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.dagger

import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseInnerNavigator
import com.sybenia.android.neutron.enhanced.browse.ui.internal.EnhancedBrowseNavigatorImpl
import com.ralleria.android.neutron.modulesapi.browse.EnhancedBrowseNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Binds the enhanced browse navigator, public and inner, for the fragments that open it.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class EnhancedBrowseFragmentModule {

    @Binds
    internal abstract fun bindEnhancedBrowseNavigator(impl: EnhancedBrowseNavigatorImpl): EnhancedBrowseNavigator

    @Binds
    internal abstract fun bindEnhancedBrowseInnerNavigator(impl: EnhancedBrowseNavigatorImpl): EnhancedBrowseInnerNavigator
}
