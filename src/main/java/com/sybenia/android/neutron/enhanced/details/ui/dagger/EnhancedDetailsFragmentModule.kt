package com.sybenia.android.neutron.enhanced.details.ui.dagger

import com.sybenia.android.neutron.enhanced.details.ui.EnhancedDetailsNavigatorImpl
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The details navigator of a fragment of the enhanced design: details open in its nav graph. */
@Module
@InstallIn(FragmentComponent::class)
abstract class EnhancedDetailsFragmentModule {

    @Binds
    @WithDesign(DesignType.ENHANCED)
    internal abstract fun bindDetailsNavigator(impl: EnhancedDetailsNavigatorImpl): DetailsNavigator
}
