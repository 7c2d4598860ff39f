/*
 * Maps each account and auth interface to one implementation in the singleton component. Injecting
 * the interface anywhere in the app then yields the implementation Dagger builds from that class's
 * own injectable constructor. No instance is created in this module. Scoping comes from each
 * implementation class, so an unscoped one gives a fresh instance at every injection point.
 * Because these are @Binds declarations, Dagger needs no module instance and only checks that the
 * parameter type is a subtype of the return type.
 */
package com.ralleria.android.neutron.account.integrationapi

import com.ralleria.android.neutron.account.internal.report.AccountActionCallsReporterFactoryImpl
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsFormatUseCaseImpl
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCase
import com.ralleria.android.neutron.account.commons.usecase.ValidateFieldsPresenceUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailUseCase
import com.ralleria.android.neutron.auth.usecase.email.ChangeEmailUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordUseCase
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCaseImpl
import com.ralleria.android.neutron.account.internal.AccountNavigatorFactoryImpl
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCaseImpl
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase
import com.sybenia.android.neutron.account.profiles.internal.UpdateProfileUseCaseImpl
import com.ralleria.android.neutron.grownups.dagger.internal.error.ErrorUIConfigFactoryImpl
import com.ralleria.android.neutron.modulesapi.account.AccountNavigatorFactory
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.sybenia.android.neutron.account.profiles.internal.CreateProfileUseCaseImpl
import com.sybenia.android.neutron.account.profiles.internal.DeleteProfileUseCaseImpl
import com.ralleria.android.neutron.modulesapi.profiles.repository.DeleteProfileUseCase
import com.sybenia.android.neutron.account.profiles.internal.CurrentUserProfileSharedStatePublisherImpl
import com.ralleria.android.neutron.modulesapi.profiles.repository.CreateProfileUseCase
import dagger.Binds
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCaseImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Binds the account screens' entry points and the account use cases for the rest of the app. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountModule {
    /**
     * AccountNavigatorFactoryImpl builds a new AccountNavigatorImpl for each AndroidUiComponent
     * passed to create, so callers inject a factory rather than a navigator tied to one screen.
     */
    @Binds
    abstract fun bindAccountNavigatorFactory(factory: AccountNavigatorFactoryImpl): AccountNavigatorFactory

    /**
     * Callers depend only on UserSignInUseCase; binding the same interface again in any installed
     * module fails as a duplicate binding when the graph is built.
     */
    @Binds
    abstract fun bindUserSignInUseCase(impl: UserSignInUseCaseImpl): UserSignInUseCase

    @Binds
    abstract fun bindUserSignUpUseCase(impl: UserSignUpUseCaseImpl): UserSignUpUseCase

    /**
     * The implementation sits in the profiles package; its constructor dependencies must still be
     * resolvable from the singleton component.
     */
    @Binds
    abstract fun bindUpdateProfileUseCase(impl: UpdateProfileUseCaseImpl): UpdateProfileUseCase

    /**
     * Other modules reach account call reporting through this factory interface without seeing the
     * implementation class.
     */
    @Binds
    abstract fun bindAccountActionCallsReporterFactory(impl: AccountActionCallsReporterFactoryImpl): AccountActionCallsReporterFactory

    @Binds
    abstract fun bindChangeEmailUseCase(impl: ChangeEmailUseCaseImpl): ChangeEmailUseCase

    @Binds
    abstract fun bindChangePasswordUseCase(impl: ChangePasswordUseCaseImpl): ChangePasswordUseCase

    @Binds
    abstract fun bindResendEmailUseCase(impl: ResendEmailUseCaseImpl): ResendEmailUseCase

    @Binds
    abstract fun bindCurrentUserDetailsUseCase(impl: CurrentUserDetailsUseCaseImpl): CurrentUserDetailsUseCase

    /**
     * Presence and format validation are bound separately, so a screen can inject either check
     * alone.
     */
    @Binds
    abstract fun bindValidateFieldsPresenceUseCase(impl: ValidateFieldsPresenceUseCaseImpl): ValidateFieldsPresenceUseCase

    @Binds
    abstract fun bindValidateFieldsFormatUseCase(impl: ValidateFieldsFormatUseCaseImpl): ValidateFieldsFormatUseCase

    @Binds
    abstract fun bindResetPasswordUseCase(impl: ResetPasswordUseCaseImpl): ResetPasswordUseCase

    /**
     * If CurrentUserProfileSharedStatePublisherImpl carries no scope annotation, each injection
     * point receives its own publisher instance.
     */
    @Binds
    abstract fun bindCurrentUserProfileSharedStatePublisher(
        impl: CurrentUserProfileSharedStatePublisherImpl
    ): CurrentUserProfileSharedStatePublisher

    @Binds
    abstract fun bindCreateProfileUseCase(impl: CreateProfileUseCaseImpl): CreateProfileUseCase

    @Binds
    abstract fun bindDeleteProfileUseCase(impl: DeleteProfileUseCaseImpl): DeleteProfileUseCase

    /**
     * Installed in the singleton component, so the error dialog config factory can also be
     * injected in the child components of view models and screens.
     */
    @Binds
    abstract fun bindErrorDialogUiConfigFactory(impl: ErrorUIConfigFactoryImpl): ErrorDialogUiConfigFactory
}
