/*
 * Wires the grown-ups settings' provider section for Hilt: two interfaces bound to their
 * implementations, and an error delegate under a qualifier. Because the module is installed in
 * ViewModelComponent, these bindings are available to view models.
 */
package com.ralleria.android.neutron.settings.grownups.commons.integrationapi

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.settings.grownups.GetContentAccessMethodWithTitleUseCase
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.GetContentAccessMethodWithTitleUseCaseImpl
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegateFactory
import com.ralleria.android.neutron.settings.grownups.commons.internal.provider.delegate.ProviderSectionViewModelDelegateFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The provider section's use case, delegates and error dialog, for the settings view models. */
@Module
@InstallIn(ViewModelComponent::class)
abstract class SettingsGrownupsCommonsModule {

    /**
     * Binds the implementation as the use case typed with NetworkErrorModel errors, so injection
     * points must ask for that exact type argument.
     */
    @Binds
    internal abstract fun bindGetContentAccessMethodWithTitleUseCase(
        impl: GetContentAccessMethodWithTitleUseCaseImpl
    ): GetContentAccessMethodWithTitleUseCase<NetworkErrorModel>

    @Binds
    abstract fun bindProviderSectionViewModelDelegateFactory(
        impl: ProviderSectionViewModelDelegateFactoryImpl
    ): ProviderSectionViewModelDelegateFactory

    companion object {
        /**
         * Unscoped, so each injection point under this qualifier gets its own new
         * ErrorViewModelDelegate.
         */
        @Provides
        @SettingsGrownupsErrorDelegate
        fun provideErrorViewModelDelegate(): ErrorViewModelDelegate = ErrorViewModelDelegate()
    }
}
