/*
 * Hilt module for the activity component that wires the age-gate controller factories and the
 * events view-model provider. The controller factory is built from the activity-qualified fragment
 * manager and dialog navigator. It is then passed to the flow controller factory together with the
 * event bus. The @WithActivity qualifier keeps these bindings apart from the @WithFragment
 * bindings in AgeGateFragmentModule.
 */
package com.ralleria.android.neutron.agegate.ui.integrationapi

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateControllerFactoryImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateEventBus
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateEventsViewModelImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateFlowControllerFactoryImpl
import com.ralleria.android.neutron.agegate.ui.internal.AgeGateNavigator
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateControllerFactory
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateEventsViewModel
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateFlowControllerFactory
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateLockoutFactory
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class AgeGateActivityModule {
    /**
     * The method has no scope annotation, so each injection creates a new
     * AgeGateControllerFactoryImpl wrapping a new AgeGateNavigator over the activity's fragment
     * manager.
     */
    @Provides
    @WithActivity
    fun provideAgeGateControllerFactory(
        @WithActivity fragmentManager: FragmentManager,
        @WithActivity dialogNavigator: DialogNavigator,
        ageGateLockoutFactory: AgeGateLockoutFactory
    ): AgeGateControllerFactory =
        AgeGateControllerFactoryImpl(dialogNavigator, AgeGateNavigator(fragmentManager), ageGateLockoutFactory)

    @Provides
    @WithActivity
    internal fun provideAgeGateFlowControllerFactory(
        @WithActivity ageGateControllerFactory: AgeGateControllerFactory,
        ageGateEventBus: AgeGateEventBus
    ): AgeGateFlowControllerFactory =
        AgeGateFlowControllerFactoryImpl(ageGateControllerFactory, ageGateEventBus)

    /**
     * Returns a provider instead of the view model itself, so the view model is only resolved when
     * the lambda is invoked.
     */
    @Provides
    @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
    fun provideAgeGateVieModelEventsProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<AgeGateEventsViewModel> =
        ExternalViewModelProvider {
            val viewModelStoreOwner = fragmentActivity
            // The instance is held in the activity's ViewModelStore, so every invocation within
            // the same activity yields the same AgeGateEventsViewModelImpl, and it survives
            // configuration changes.
            viewModelStoreOwner.viewModels<AgeGateEventsViewModelImpl>().value
        }
}
