/*
 * Builds the sign-in client's singleton Hilt graph. Binds methods alias the coroutine operations
 * and repositories to their implementations, then route a long run of service interfaces to one
 * SignInService object. The companion's Provides methods create that service from AuthConfig and
 * wrap the coroutine APIs in Rx versions. They also supply JSON parsing, an IO dispatcher, the
 * analytics preferences, the analytics worker factory and the hand-built MVPD operations. Each Rx
 * provider takes its coroutine counterpart as input, so the Rx objects are derived from those
 * bindings.
 */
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
import com.ralleria.android.auth.api.AuthSuite as RxAuthSuite
import com.ralleria.android.auth.api.coroutines.AuthSuite
import com.ralleria.android.auth.api.coroutines.FreePreviewOperations
import com.ralleria.android.auth.api.coroutines.WatchlistOperations
import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration
import com.ralleria.android.auth.api.toRx
import com.ralleria.android.auth.internal.AuthSuiteImpl
import com.ralleria.android.auth.internal.accesstoken.boundary.AccessDataService
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepositoryImpl
import com.ralleria.android.auth.internal.analytics.boundary.AnalyticsIdsService
import com.ralleria.android.auth.internal.analytics.repository.ShouldSendDecisionMaker
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.parsing.MoshiJsonParser
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.auth.internal.base.repository.EventsPublisher
import com.ralleria.android.auth.internal.base.repository.EventsPublisherImpl
import com.ralleria.android.auth.internal.freepreview.FreePreviewOperationsImpl
import com.ralleria.android.auth.internal.freepreview.boundary.FreePreviewService
import com.ralleria.android.auth.internal.sdkintegration.AuthSuiteSdkIntegrationImpl
import com.ralleria.android.auth.internal.watchlist.WatchlistOperationsImpl
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepository
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepositoryImpl
import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import standin.signin.SignInNetworkServices
import javax.inject.Named
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepository
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSenderWorker
import com.ralleria.android.work.RalleriaWorkerFactory
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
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
    /**
     * NetworkErrorModelConverterImpl carries no scope, so each injection point gets its own
     * converter. Its only state is the identifier it receives.
     */
    @Binds abstract fun bindNetworkErrorModelConverter(impl: NetworkErrorModelConverterImpl): NetworkErrorModelConverter

    /**
     * The coroutine AuthSuite bound here is the input that provideRxAuthSuite wraps, so the Rx
     * suite and the Rx watchlist operations both hang off this binding.
     */
    @Binds abstract fun bindAuthSuite(impl: AuthSuiteImpl): AuthSuite
    @Binds abstract fun bindSdkIntegration(impl: AuthSuiteSdkIntegrationImpl): AuthSuiteSdkIntegration
    @Binds abstract fun bindFreePreviewOperations(impl: FreePreviewOperationsImpl): FreePreviewOperations
    @Binds abstract fun bindWatchlistOperations(impl: WatchlistOperationsImpl): WatchlistOperations
    @Binds abstract fun bindWatchlistRepository(impl: WatchlistRepositoryImpl): WatchlistRepository
    @Binds abstract fun bindEventsPublisher(impl: EventsPublisherImpl): EventsPublisher
    @Binds abstract fun bindAccessTokenRepository(impl: AccessTokenRepositoryImpl): AccessTokenRepository

    @Binds abstract fun bindAccessDataService(service: SignInService): AccessDataService
    @Binds abstract fun bindFreePreviewService(service: SignInService): FreePreviewService
    @Binds abstract fun bindWatchlistService(service: SignInService): WatchlistService
    /**
     * AnalyticsIdsRepository sends through this binding, and that repository is then handed to the
     * worker factory further down.
     */
    @Binds abstract fun bindAnalyticsIdsService(service: SignInService): AnalyticsIdsService
    @Binds abstract fun bindContentAccessStatusProvider(service: SignInService): ContentAccessStatusProvider
    @Binds abstract fun bindGroupAccessAuthorizationProvider(service: SignInService): GroupAccessAuthorizationProvider
    /**
     * DropContentAccessRepositoryImpl receives this binding as its dropContentAccessService, so
     * its drop call goes straight to SignInService.
     */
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
        /**
         * Creates one SignInService per singleton component, configured with AuthConfig's
         * authGroup. Every service Binds above resolves to this object, and provideMvpdOperations
         * uses it directly.
         */
        @Provides
        @Singleton
        fun provideSignInService(authConfig: AuthConfig): SignInService = SignInService(authConfig.authGroup)

        @Provides
        @Singleton
        fun provideRxAuthSuite(authSuite: AuthSuite): RxAuthSuite = authSuite.toRx()

        /**
         * This has no scope of its own, but it only reads a property of the singleton Rx suite, so
         * each injection gets whatever watchlistOperations that one object returns.
         */
        @Provides
        fun provideRxWatchlistOperations(authSuite: RxAuthSuite): com.ralleria.android.auth.api.WatchlistOperations = authSuite.watchlistOperations

        /**
         * Unscoped: each injection builds a new SignInNetworkServices around the one shared
         * SignInService.
         */
        @Provides
        fun provideNetworkServicesFactory(signInService: SignInService): NetworkServicesFactory = SignInNetworkServices(signInService)

        /**
         * Built from the same authGroup as SignInService, so the SDK integration and the service
         * are configured with the same group.
         */
        @Provides
        fun provideSdkIntegrationConfig(authConfig: AuthConfig): SdkIntegrationConfig = SdkIntegrationConfig(authConfig.authGroup)

        @Provides
        @Singleton
        fun provideJsonParserFactory(): JsonParser.Factory =
            MoshiJsonParser.Factory(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

        /**
         * This is an unqualified binding, so any CoroutineDispatcher injected without a qualifier
         * in this graph is Dispatchers.IO.
         */
        @Provides
        fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

        /**
         * The Named qualifier ties these preferences to ShouldSendDecisionMaker's constructor
         * parameter. The same constant is both the qualifier and the preferences file name, and
         * MODE_PRIVATE limits the file to this app.
         */
        @Provides
        @Named(ShouldSendDecisionMaker.PREFERENCES)
        fun provideAnalyticsIdsPreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences(ShouldSendDecisionMaker.PREFERENCES, Context.MODE_PRIVATE)

        /**
         * IntoMap with ClassKey puts this factory into a multibound map of RalleriaWorkerFactory
         * values keyed by AnalyticsIdsSenderWorker::class, so code holding that map can find it by
         * the worker's class. WorkManager creates workers itself, so the repository, the send-once
         * decision maker and the error converter reach the worker through this factory instead of
         * its constructor.
         */
        @Provides
        @IntoMap
        @ClassKey(AnalyticsIdsSenderWorker::class)
        fun provideAnalyticsIdsSenderWorkerFactory(
            analyticsIdsRepository: AnalyticsIdsRepository,
            shouldSendDecisionMaker: ShouldSendDecisionMaker,
            networkErrorModelConverter: NetworkErrorModelConverter
        ): RalleriaWorkerFactory = AnalyticsIdsSenderWorker.Factory(analyticsIdsRepository, shouldSendDecisionMaker, networkErrorModelConverter)

        @Provides
        fun provideNetworkErrorIdentifier(): NetworkErrorIdentifier = NetworkErrorIdentifier()

        /**
         * Wraps the coroutine AuthSuiteOperations, bound to AuthSuiteOperationsImpl above.
         * operationsToRx and mvpdToRx are aliases of the same imported toRx name, and each call
         * resolves to the overload for its receiver type.
         */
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
            // One UrlLauncher, built from the application, is shared by every web-login client
            // that the factory below creates.
            val urlLauncher = UrlLauncher(application)
            // Each call of this lambda builds a new MvpdWebLoginClientImpl with its own redirect
            // parser and authentication-URL repository. The launcher, service and converter are
            // shared across all of them.
            val webLoginClientFactory = MvpdWebLoginClientFactory {
                MvpdWebLoginClientImpl(
                    urlLauncher,
                    WebLoginRedirectUrlParser(ErrorCodeParserImpl()),
                    AuthenticationUrlRepositoryImpl(application, signInService),
                    signInService,
                    networkErrorModelConverter
                )
            }
            // The two ProvidersListForMvpdScreenRepository arguments differ only in list type, TOP
            // then ALL. They are passed by position, so reordering them would swap which list
            // MvpdOperationsImpl receives in each slot.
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
