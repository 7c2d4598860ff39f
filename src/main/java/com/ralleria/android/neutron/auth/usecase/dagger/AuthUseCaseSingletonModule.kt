/*
 * Binds the auth interfaces to their implementations for the whole app and builds a few objects by
 * hand from AuthConfig. Only the repository provider is scoped here; every other provider runs on
 * each injection. Objects shared across instances therefore depend on the scoping of the classes
 * they receive, such as AuthCheckInfoSharedStatePublisher, which is @Singleton on its class.
 */
package com.ralleria.android.neutron.auth.usecase.dagger

import android.content.Context
import com.ralleria.android.neutron.auth.usecase.check.AccessAuthorizationStatusUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.auth.usecase.config.AuthRoadblockConfigValueProviderImpl
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.auth.usecase.check.ContentAccessStatusUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.quadafen.playplex.domain.model.AppConfiguration
import com.ralleria.android.auth.api.MvpdOperations
import com.ralleria.android.neutron.auth.usecase.GetAuthPickerDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.GetAuthPickerDetailsUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.EntryLocationForLockedVideoUseCaseImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.EntryLocationForLockedVideoUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCase
import com.ralleria.android.neutron.auth.usecase.check.AuthUsingIntentUseCaseImpl
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.auth.usecase.events.AuthSuiteEventsPublisherImpl
import com.ralleria.android.neutron.modulesapi.userprofiles.AuthSuiteEventsPublisher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The auth use cases' app-wide bindings. */
@Module
@InstallIn(SingletonComponent::class)
object AuthUseCaseSingletonModule {

    /**
     * One repository for the app, built from the application context, so every reader, such as
     * SuccessfulAuthMessageViewModelImpl, sees the same latest check.
     */
    @Provides
    @Singleton
    fun provideAuthCheckInfoRepository(@ApplicationContext context: Context): AuthCheckInfoRepository =
        AuthCheckInfoRepositoryImpl.create(context)

    /**
     * Returns whatever the flavor config holds; since this is unscoped, it is read again on each
     * injection.
     */
    @Provides
    fun provideAuthConfig(flavorConfig: FlavorConfig): AuthConfig = flavorConfig.authConfig

    /**
     * Built by hand, giving a new AuthCheckUseCaseImpl on each injection. All of these instances
     * share the singleton repository and publisher passed in.
     */
    @Provides
    fun provideAuthCheckUseCase(
        accessAuthorizationStatusUseCase: AccessAuthorizationStatusUseCase,
        contentAccessStatusUseCase: ContentAccessStatusUseCase,
        authCheckInfoRepository: AuthCheckInfoRepository,
        authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
    ): AuthCheckUseCase = AuthCheckUseCaseImpl(
        accessAuthorizationStatusUseCase, contentAccessStatusUseCase, authCheckInfoRepository, authCheckInfoSharedStatePublisher
    )

    /**
     * This binding and the similar ones below only expose the Hilt-built implementation under its
     * interface type.
     */
    @Provides
    fun provideAuthUsingIntentUseCase(impl: AuthUsingIntentUseCaseImpl): AuthUsingIntentUseCase = impl

    @Provides
    fun provideGetAuthPickerDetailsUseCase(impl: GetAuthPickerDetailsUseCaseImpl): GetAuthPickerDetailsUseCase = impl

    /**
     * Passes the picker logo color schema, the same one AuthSearchNavigationController uses when
     * listing all providers.
     */
    @Provides
    fun provideGetTopMvpdsDetailsUseCase(
        mvpdOperations: MvpdOperations,
        authConfig: AuthConfig,
        appConfigurationHolder: ReferenceHolder<AppConfiguration>
    ): GetTopMvpdsDetailsUseCase = GetTopMvpdsDetailsUseCase(mvpdOperations, authConfig.pickerLogoColorSchema, appConfigurationHolder)

    @Provides
    fun provideAuthRoadblockConfigValueProvider(impl: AuthRoadblockConfigValueProviderImpl): AuthRoadblockConfigValueProvider = impl

    @Provides
    fun provideAuthSuiteEventsPublisher(impl: AuthSuiteEventsPublisherImpl): AuthSuiteEventsPublisher = impl

    /**
     * EntryLocationForLockedVideoUseCaseImpl needs nothing injected, and a new one is built per
     * injection.
     */
    @Provides
    fun provideEntryLocationForLockedVideoUseCase(impl: EntryLocationForLockedVideoUseCaseImpl): EntryLocationForLockedVideoUseCase = impl
}
