/*
 * Binds BalaLegalNavigatorImpl to the BalaLegalNavigator interface in the Hilt fragment component.
 * Fragment-scoped injections of the interface therefore receive the implementation.
 */
package com.ralleria.android.neutron.bala.ui.integrationapi.dagger

import com.ralleria.android.neutron.bala.ui.internal.navigator.BalaLegalNavigatorImpl
import com.ralleria.android.neutron.modulesapi.bala.BalaLegalNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class BalaUiFragmentModule {

    @Binds
    internal abstract fun bindBalaLegalNavigator(impl: BalaLegalNavigatorImpl): BalaLegalNavigator
}
