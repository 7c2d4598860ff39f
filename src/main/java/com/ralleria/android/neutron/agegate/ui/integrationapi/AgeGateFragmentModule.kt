/*
 * Hilt module for the fragment component that mirrors the activity module but binds everything
 * under @WithFragment. The controller factory uses the fragment-qualified fragment manager and
 * dialog navigator. The flow controller factory combines that controller factory with the event
 * bus. Injecting an unqualified type would not pick up these bindings, because the qualifier is
 * part of each binding's key.
 */
package com.ralleria.android.neutron.agegate.ui.integrationapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateControllerFactoryImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateEventBus
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateEventsViewModelImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateFlowControllerFactoryImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateNavigator
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateControllerFactory
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateEventsViewModel
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockoutFactory
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
class AgeGateFragmentModule {
    /**
     * The method is unscoped, so each injection builds a fresh AgeGateControllerFactoryImpl and
     * AgeGateNavigator over the fragment-qualified fragment manager.
     */
    @Provides
    @WithFragment
    fun provideAgeGateControllerFactory(
        @WithFragment fragmentManager: FragmentManager,
        @WithFragment dialogNavigator: DialogNavigator,
        ageGateLockoutFactory: AgeGateLockoutFactory
    ): AgeGateControllerFactory =
        AgeGateControllerFactoryImpl(dialogNavigator, AgeGateNavigator(fragmentManager), ageGateLockoutFactory)

    @Provides
    @WithFragment
    internal fun provideAgeGateFlowControllerFactory(
        @WithFragment ageGateControllerFactory: AgeGateControllerFactory,
        ageGateEventBus: AgeGateEventBus
    ): AgeGateFlowControllerFactory =
        AgeGateFlowControllerFactoryImpl(ageGateControllerFactory, ageGateEventBus)

    /**
     * The provider defers the view-model lookup until the lambda runs, instead of resolving it
     * when the binding is created.
     */
    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    fun provideAgeGateVieModelEventsProvider(fragment: Fragment): ExternalViewModelProvider<AgeGateEventsViewModel> =
        ExternalViewModelProvider {
            val viewModelStoreOwner = fragment
            // Passing the fragment's own viewModelStore scopes the instance to this fragment.
            // Repeated invocations in the same fragment return the same
            // AgeGateEventsViewModelImpl, separate from the activity-scoped one.
            viewModelStoreOwner.createViewModelLazy(AgeGateEventsViewModelImpl::class, {viewModelStoreOwner.viewModelStore }).value
        }
}
