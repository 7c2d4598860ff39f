package com.ralleria.android.auth.internal.dagger

import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository
import com.ralleria.android.auth.api.coroutines.AuthSuiteOperations
import com.ralleria.android.auth.internal.AuthSuiteOperationsImpl
import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepository
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepositoryImpl
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepository
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowsRootsResultRepositoryImpl
import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepositoryImpl
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepository
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepositoryImpl
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessService
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepository
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepositoryImpl
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenResponseRepository
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepository
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepositoryImpl
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenResponseRepository
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepository
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepositoryImpl
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyService
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepository
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepositoryImpl
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsResponseRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import android.app.Application
import com.ralleria.android.auth.api.coroutines.MvpdOperations
import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepositoryImpl
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.initialization.boundary.MvpdWebLoginClientFactory
import com.ralleria.android.auth.internal.mvpd.MvpdOperationsImpl
import com.ralleria.android.auth.internal.mvpd.client.MvpdWebLoginClientImpl
import com.ralleria.android.auth.internal.mvpd.customtabs.UrlLauncher
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepositoryImpl
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlResponseRepository
import com.ralleria.android.auth.internal.mvpd.repository.ErrorCodeParserImpl
import com.ralleria.android.auth.internal.mvpd.repository.MvpdDetailsResultRepository
import com.ralleria.android.auth.internal.mvpd.repository.ProviderDetailsRepository
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListForMvpdScreenRepository
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListRepository
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginRedirectUrlParser
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginRegistrator
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginServiceImpl
import com.ralleria.android.auth.api.toRx as operationsToRx
import com.ralleria.android.auth.api.toRx as mvpdToRx
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import standin.signin.SignInService
import javax.inject.Singleton

/**
 * The sign-in client's graph: its operations over the repositories, the repositories over the
 * sign-in service's calls. The service itself is the stand-in of stubs/standin/signin.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AuthModule {

    @Binds abstract fun bindOperations(impl: AuthSuiteOperationsImpl): AuthSuiteOperations
    @Binds abstract fun bindContentAccessStatusRepository(impl: ContentAccessStatusRepositoryImpl): ContentAccessStatusRepository
    @Binds abstract fun bindGroupAccessAuthorizationRepository(impl: GroupAccessAuthorizationRepositoryImpl): GroupAccessAuthorizationRepository
    @Binds abstract fun bindDropContentAccessRepository(impl: DropContentAccessRepositoryImpl): DropContentAccessRepository
    @Binds abstract fun bindMediaTokenRepository(impl: MediaTokenRepositoryImpl): MediaTokenRepository
    @Binds abstract fun bindEdenReportingTokenRepository(impl: EdenReportingTokenRepositoryImpl): EdenReportingTokenRepository
    @Binds abstract fun bindAccessFlowsRootsResultRepository(impl: AccessFlowsRootsResultRepositoryImpl): AccessFlowsRootsResultRepository
    @Binds abstract fun bindSubscriptionDetailsRepository(impl: SubscriptionDetailsRepositoryImpl): SubscriptionDetailsRepository
    @Binds abstract fun bindStreamConcurrencyRepository(impl: StreamConcurrencyRepositoryImpl): StreamConcurrencyRepository
    @Binds abstract fun bindNetworkErrorModelConverter(impl: NetworkErrorModelConverterImpl): NetworkErrorModelConverter

    @Binds abstract fun bindContentAccessStatusProvider(service: SignInService): ContentAccessStatusProvider
    @Binds abstract fun bindGroupAccessAuthorizationProvider(service: SignInService): GroupAccessAuthorizationProvider
    @Binds abstract fun bindDropContentAccessService(service: SignInService): DropContentAccessService
    @Binds abstract fun bindMediaTokenResponseRepository(service: SignInService): MediaTokenResponseRepository
    @Binds abstract fun bindEdenReportingTokenResponseRepository(service: SignInService): EdenReportingTokenResponseRepository
    @Binds abstract fun bindAccessFlowRootsRepository(service: SignInService): AccessFlowRootsRepository
    @Binds abstract fun bindSubscriptionDetailsResponseRepository(service: SignInService): SubscriptionDetailsResponseRepository
    @Binds abstract fun bindStreamConcurrencyService(service: SignInService): StreamConcurrencyService
    @Binds abstract fun bindProvidersListRepository(service: SignInService): ProvidersListRepository
    @Binds abstract fun bindProviderDetailsRepository(service: SignInService): ProviderDetailsRepository
    @Binds abstract fun bindActivationCodeService(service: SignInService): ActivationCodeService
    @Binds abstract fun bindAuthenticationUrlResponseRepository(service: SignInService): AuthenticationUrlResponseRepository
    @Binds abstract fun bindWebLoginAuthenticationRegistrator(service: SignInService): WebLoginAuthenticationRegistrator
    @Binds abstract fun bindMvpdSsoLoginRegistrator(service: SignInService): MvpdSsoLoginRegistrator

    companion object {
        @Provides
        @Singleton
        fun provideSignInService(authConfig: AuthConfig): SignInService = SignInService(authConfig.authGroup)

        @Provides
        fun provideNetworkErrorIdentifier(): NetworkErrorIdentifier = NetworkErrorIdentifier()

        @Provides
        @Singleton
        fun provideRxOperations(operations: AuthSuiteOperations): com.ralleria.android.auth.api.AuthSuiteOperations = operations.operationsToRx()

        @Provides
        @Singleton
        fun provideMvpdOperations(
            application: Application,
            signInService: SignInService,
            networkResultMapper: NetworkResultMapper,
            mvpdSsoLoginService: MvpdSsoLoginServiceImpl,
            networkErrorModelConverter: NetworkErrorModelConverter
        ): MvpdOperations {
            val urlLauncher = UrlLauncher(application)
            val webLoginClientFactory = MvpdWebLoginClientFactory {
                MvpdWebLoginClientImpl(
                    urlLauncher,
                    WebLoginRedirectUrlParser(ErrorCodeParserImpl()),
                    AuthenticationUrlRepositoryImpl(application, signInService),
                    signInService,
                    networkErrorModelConverter
                )
            }
            return MvpdOperationsImpl(
                webLoginClientFactory,
                mvpdSsoLoginService,
                ProvidersListForMvpdScreenRepository(ProvidersListRepository.MvpdsListType.TOP, signInService, networkResultMapper),
                ProvidersListForMvpdScreenRepository(ProvidersListRepository.MvpdsListType.ALL, signInService, networkResultMapper),
                MvpdDetailsResultRepository(signInService, networkResultMapper),
                ActivationCodeRepositoryImpl(signInService, networkResultMapper)
            )
        }

        @Provides
        @Singleton
        fun provideRxMvpdOperations(operations: MvpdOperations): com.ralleria.android.auth.api.MvpdOperations = operations.mvpdToRx()
    }
}
