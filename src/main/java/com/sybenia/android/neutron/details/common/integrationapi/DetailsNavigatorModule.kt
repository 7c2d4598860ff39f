/*
 * Hilt module that supplies DetailsNavigatorImpl as the DetailsNavigator of each fragment
 * component.
 */
package com.sybenia.android.neutron.details.common.integrationapi

import com.sybenia.android.neutron.details.common.navigation.DetailsNavigatorImpl
import com.ralleria.android.neutron.commons.dagger.DesignType
import com.ralleria.android.neutron.commons.dagger.WithDesign
import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The details navigator of a fragment of the regular design. */
@Module
@InstallIn(FragmentComponent::class)
abstract class DetailsNavigatorModule {

    /**
     * Because of the WithDesign(REGULAR) qualifier, only injection points with that same qualifier
     * receive this implementation; an unqualified DetailsNavigator isn't bound here.
     */
    @Binds
    @WithDesign(DesignType.REGULAR)
    internal abstract fun bindDetailsNavigator(impl: DetailsNavigatorImpl): DetailsNavigator
}
