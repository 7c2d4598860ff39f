/*
 * Builds and wires the object graph behind the authentication suite and hands out one AuthSuite
 * instance from it. A Builder collects the application, the internal configuration and three
 * optional collaborators, then the private constructor runs initialize, which turns every
 * dependency into a javax.inject Provider and links each one to the providers it needs. Providers
 * wrapped by DoubleCheck build their object once and reuse it for the component's lifetime, while
 * bare factories build a new object on every get(). Nothing is built during initialize; objects
 * come into being lazily when getAuthSuite first pulls on the top provider.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import androidx.work.WorkManager;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError;
import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig;
import com.ralleria.android.auth.internal.AuthSuiteImpl;
import com.ralleria.android.auth.internal.AuthSuiteImpl_Factory;
import com.ralleria.android.auth.internal.AuthSuiteOperationsImpl;
import com.ralleria.android.auth.internal.AuthSuiteOperationsImpl_Factory;
import com.ralleria.android.auth.internal.TokenKeyProvider;
import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider;
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepositoryImpl;
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepositoryImpl;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowsRootsResultRepositoryImpl;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowsRootsResultRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository;
import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider;
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepositoryImpl;
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataGenerator;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataKeyValueStoreRepository;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataKeyValueStoreRepository_Factory;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepositoryImpl;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.CipherDataFlattener_Factory;
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.EncrypterImpl;
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.EncrypterImpl_Factory;
import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService;
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepositoryImpl;
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepository;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSender;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsStoreImpl;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsStoreImpl_Factory;
import com.ralleria.android.auth.internal.analytics.repository.ComparingShouldSendDecisionMaker;
import com.ralleria.android.auth.internal.analytics.repository.ComparingShouldSendDecisionMaker_Factory;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator;
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier;
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies;
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies_Factory;
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener;
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser;
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl;
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl_Factory;
import com.ralleria.android.auth.internal.base.repository.EventsPublisherImpl;
import com.ralleria.android.auth.internal.base.repository.EventsPublisherImpl_Factory;
import com.ralleria.android.auth.internal.base.repository.KeyValueStore;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper_Factory;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepositoryImpl;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessService;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepositoryImpl;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenResponseRepository;
import com.ralleria.android.auth.internal.freepreview.FreePreviewOperationsImpl;
import com.ralleria.android.auth.internal.freepreview.FreePreviewOperationsImpl_Factory;
import com.ralleria.android.auth.internal.freepreview.boundary.PromoCodeDetailsService;
import com.ralleria.android.auth.internal.freepreview.boundary.StartFreePreviewService;
import com.ralleria.android.auth.internal.freepreview.repository.DeviceIdRepositoryImpl;
import com.ralleria.android.auth.internal.freepreview.repository.DeviceIdRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.freepreview.repository.FreePreviewDetailsRepositoryImpl;
import com.ralleria.android.auth.internal.freepreview.repository.FreePreviewDetailsRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration;
import com.ralleria.android.auth.internal.initialization.boundary.MvpdWebLoginClientFactory;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepositoryImpl;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenResponseRepository;
import com.ralleria.android.auth.internal.mvpd.MvpdOperationsImpl;
import com.ralleria.android.auth.internal.mvpd.MvpdOperationsImpl_Factory;
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepositoryImpl;
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlResponseRepository;
import com.ralleria.android.auth.internal.mvpd.repository.MvpdDetailsResultRepository;
import com.ralleria.android.auth.internal.mvpd.repository.MvpdDetailsResultRepository_Factory;
import com.ralleria.android.auth.internal.mvpd.repository.ProviderDetailsRepository;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListForMvpdScreenRepository;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListRepository;
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator;
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginServiceImpl;
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginServiceImpl_Factory;
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter;
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter_Factory;
import com.ralleria.android.auth.internal.mvpdsso.repository.MvpdSsoLoginRegistrator;
import com.ralleria.android.auth.internal.sdkintegration.AuthSuiteSdkIntegrationImpl;
import com.ralleria.android.auth.internal.sdkintegration.AuthSuiteSdkIntegrationImpl_Factory;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepositoryImpl;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyService;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepositoryImpl;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsResponseRepository;
import com.ralleria.android.auth.internal.watchlist.WatchlistOperationsImpl;
import com.ralleria.android.auth.internal.watchlist.WatchlistOperationsImpl_Factory;
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService;
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepositoryImpl;
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepositoryImpl_Factory;
import com.ralleria.android.auth.plugins.sso.SsoPlugin;
import com.ralleria.android.work.ExtendableWorkerFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Interceptor;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAuthComponent implements AuthComponent {
  private final DaggerAuthComponent authComponent = this;

  private Provider<Application> applicationProvider;

  private Provider<AuthSuiteInternalConfiguration> configurationProvider;

  // Memoized and shared by the network arguments, the JSON parser factory and the deep-link
  // flattener, so all three see the same parsing setup.
  private Provider<ParsingDependencies> parsingDependenciesProvider;

  private Provider<SsoPlugin> ssoPluginProvider;

  // Memoized bundle of application, configuration, parsing dependencies and SSO plugin, read by
  // the common interceptors, the converter factories and the network services factory creator.
  private Provider<NetworkServicesFactoryCreator.Arguments> provideNetworkServicesFactoryCreatorArgumentsProvider;

  private Provider<List<Interceptor>> provideCommonApiInterceptorsProvider;

  private Provider<AccessSettingsRepository> provideAccessSettingsRepositoryProvider;

  // Not memoized, so every consumer gets its own AccessTokenRepositoryImpl, the creator and the
  // SDK integration included; they still share tokens because the underlying key-value stores
  // below are memoized.
  private Provider<AccessTokenRepositoryImpl> accessTokenRepositoryImplProvider;

  private Provider<JsonParser.Factory> provideJsonParserFactoryProvider;

  // One memoized store that both the access-token and the refresh-token store factories receive,
  // together with the encrypter and SSO plugin.
  private Provider<KeyValueStore<String>> provideUnsafeAccessTokenStoreProvider;

  // Unscoped: every get() asks EncrypterImpl_Factory for a fresh EncrypterImpl built around a
  // fresh CipherDataFlattener.
  private Provider<EncrypterImpl> encrypterImplProvider;

  private Provider<KeyValueStore<String>> provideAccessTokenStoreProvider;

  private Provider<KeyValueStore<String>> provideRefreshTokenStoreProvider;

  private Provider<TokenKeyProvider> provideTokenKeyProvider;

  private Provider<AccessDataKeyValueStoreRepository> accessDataKeyValueStoreRepositoryProvider;

  private Provider<List<Converter.Factory>> provideConverterFactoriesProvider;

  // Network services factory used only to build the access data generator; it is built from
  // interceptors and converters without going through the creator, so it does not depend on the
  // access token repository.
  private Provider<NetworkServicesFactory> provideAccessTokenNetworkServicesFactoryProvider;

  private Provider<AccessDataGenerator> provideAccessDataGeneratorProvider;

  private Provider<MvpdWebLoginClientFactory> provideMvpdWebLoginClientFactoryProvider;

  private Provider<NetworkErrorIdentifier> provideNetworkErrorIdentifierProvider;

  private Provider<NetworkErrorModelConverterImpl> networkErrorModelConverterImplProvider;

  private Provider<JsonParser<AuthSuiteBackendError>> provideAuthSuiteBackendErrorParserProvider;

  private Provider<KeyValueStore<String>> provideAnalyticsIdsStorageProvider;

  private Provider<AnalyticsIdsStoreImpl> analyticsIdsStoreImplProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<ExtendableWorkerFactory> workerFactoryProvider;

  // Holds a DelegateFactory, which lets consumers be wired to it before the real provider exists;
  // the delegate is attached partway through initialize.
  private Provider<NetworkServicesFactory> provideNetworkServicesFactoryProvider;

  private Provider<AnalyticsIdsRepository> provideAnalyticsIdsRepositoryProvider;

  private Provider<KeyValueStore<String>> provideHashKeyStorageProvider;

  private Provider<ComparingShouldSendDecisionMaker> comparingShouldSendDecisionMakerProvider;

  private Provider<AnalyticsIdsSender> provideAnalyticsIdsSenderProvider;

  // Memoized, so the access token repository and AuthSuiteImpl end up holding the same publisher
  // instance.
  private Provider<EventsPublisherImpl> eventsPublisherImplProvider;

  private Provider<NetworkServicesFactoryCreator> provideNetworkServicesFactoryCreatorProvider;

  private Provider<ContentAccessStatusProvider> provideContentAccessStatusProvider;

  // Unscoped: each repository gets its own mapper, but all mappers wrap the single memoized error
  // model converter.
  private Provider<NetworkResultMapper> networkResultMapperProvider;

  private Provider<ContentAccessStatusRepositoryImpl> contentAccessStatusRepositoryImplProvider;

  private Provider<GroupAccessAuthorizationProvider> provideGroupAccessAuthorizationProvider;

  private Provider<GroupAccessAuthorizationRepositoryImpl> groupAccessAuthorizationRepositoryImplProvider;

  private Provider<DropContentAccessService> provideDropContentAccessServiceProvider;

  private Provider<DropContentAccessRepositoryImpl> dropContentAccessRepositoryImplProvider;

  private Provider<MediaTokenResponseRepository> provideMediaTokenResponseRepositoryProvider;

  private Provider<MediaTokenRepositoryImpl> mediaTokenRepositoryImplProvider;

  private Provider<EdenReportingTokenResponseRepository> provideEdenReportingTokenResponseRepositoryProvider;

  private Provider<EdenReportingTokenRepositoryImpl> edenReportingTokenRepositoryImplProvider;

  private Provider<AccessFlowRootsRepositoryImpl> accessFlowRootsRepositoryImplProvider;

  private Provider<AccessFlowsRootsResultRepositoryImpl> accessFlowsRootsResultRepositoryImplProvider;

  private Provider<SubscriptionDetailsResponseRepository> provideSubscriptionDetailsResponseRepositoryProvider;

  private Provider<SubscriptionDetailsRepositoryImpl> subscriptionDetailsRepositoryImplProvider;

  private Provider<StreamConcurrencyService> provideStreamConcurrencyServiceProvider;

  private Provider<StreamConcurrencyRepositoryImpl> streamConcurrencyRepositoryImplProvider;

  private Provider<AuthSuiteOperationsImpl> authSuiteOperationsImplProvider;

  private Provider<AuthenticationUrlResponseRepository> provideAuthenticationUrlResponseRepositoryProvider;

  private Provider<AuthenticationUrlRepositoryImpl> authenticationUrlRepositoryImplProvider;

  private Provider<WebLoginAuthenticationRegistrator> provideWebLoginAuthenticationRegistratorProvider;

  private Provider<EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel>> provideDeeplinkIntentModelFlattenerProvider;

  private Provider<IntentToSsoDeepLinkConverter> intentToSsoDeepLinkConverterProvider;

  private Provider<MvpdSsoLoginRegistrator> provideMvpdSsoLoginRegistratorProvider;

  private Provider<MvpdSsoLoginServiceImpl> mvpdSsoLoginServiceImplProvider;

  private Provider<ProvidersListRepository> provideProvidersListRepositoryProvider;

  // Top and all providers lists are separate memoized repositories fed by the same memoized
  // ProvidersListRepository.
  private Provider<ProvidersListForMvpdScreenRepository> provideTopProvidersListForMvpdScreenRepositoryProvider;

  private Provider<ProvidersListForMvpdScreenRepository> provideAllProvidersListForMvpdScreenRepositoryProvider;

  private Provider<ProviderDetailsRepository> provideProviderDetailsRepositoryProvider;

  private Provider<MvpdDetailsResultRepository> mvpdDetailsResultRepositoryProvider;

  private Provider<ActivationCodeService> provideActivationCodeServiceProvider;

  private Provider<ActivationCodeRepositoryImpl> activationCodeRepositoryImplProvider;

  private Provider<MvpdOperationsImpl> mvpdOperationsImplProvider;

  private Provider<PromoCodeDetailsService> providePromoCodeDetailsServiceProvider;

  private Provider<FreePreviewDetailsRepositoryImpl> freePreviewDetailsRepositoryImplProvider;

  private Provider<StartFreePreviewService> provideStartFreePreviewServiceProvider;

  private Provider<DeviceIdRepositoryImpl> deviceIdRepositoryImplProvider;

  private Provider<FreePreviewOperationsImpl> freePreviewOperationsImplProvider;

  // Not memoized: every get() goes back to the DispatcherModule passed to initialize.
  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<SdkIntegrationConfig> provideSdkIntegrationConfigProvider;

  private Provider<AuthSuiteSdkIntegrationImpl> authSuiteSdkIntegrationImplProvider;

  private Provider<WatchlistService> provideWatchlistServiceProvider;

  private Provider<WatchlistRepositoryImpl> watchlistRepositoryImplProvider;

  private Provider<WatchlistOperationsImpl> watchlistOperationsImplProvider;

  private Provider<AuthSuiteImpl> authSuiteImplProvider;

  // The memoized AuthSuite returned by getAuthSuite; it wraps the memoized AuthSuiteImpl.
  private Provider<AuthSuite> provideAuthSuiteRxProvider;

  // Only reachable through Builder.build, which has already checked that application and
  // configuration are set; all wiring is delegated to initialize.
  private DaggerAuthComponent(DispatcherModule dispatcherModuleParam,
      Application applicationParam, AuthSuiteInternalConfiguration configurationParam,
      SsoPlugin ssoPluginParam, WorkManager workManagerParam,
      ExtendableWorkerFactory workerFactoryParam) {

    initialize(dispatcherModuleParam, applicationParam, configurationParam, ssoPluginParam, workManagerParam, workerFactoryParam);

  }

  // Entry point: callers chain application and configuration, optionally the other three setters,
  // then build, and finally call getAuthSuite on the result.
  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  // Each factory's create captures the provider fields it receives at that moment, so a field must
  // be assigned before any line that passes it on; moving a line above the assignment of one of
  // its inputs would hand a null provider to that factory.
  private void initialize(final DispatcherModule dispatcherModuleParam,
      final Application applicationParam, final AuthSuiteInternalConfiguration configurationParam,
      final SsoPlugin ssoPluginParam, final WorkManager workManagerParam,
      final ExtendableWorkerFactory workerFactoryParam) {
    // InstanceFactory.create rejects null; the builder's checks guarantee both values are present
    // by this point.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.configurationProvider = InstanceFactory.create(configurationParam);
    // ParsingDependencies has no inputs, so its factory needs no providers.
    this.parsingDependenciesProvider = DoubleCheck.provider(ParsingDependencies_Factory.create());
    // createNullable accepts the absent case, because the builder lets the SSO plugin stay unset.
    this.ssoPluginProvider = InstanceFactory.createNullable(ssoPluginParam);
    this.provideNetworkServicesFactoryCreatorArgumentsProvider = DoubleCheck.provider(AuthModule_Companion_ProvideNetworkServicesFactoryCreatorArgumentsFactory.create(applicationProvider, configurationProvider, parsingDependenciesProvider, ssoPluginProvider));
    // The raw Provider cast lets an unscoped factory typed for the implementation be passed where
    // its interface type is expected; the unchecked and rawtypes warnings are suppressed for the
    // whole class for the same reason.
    this.encrypterImplProvider = EncrypterImpl_Factory.create((Provider) CipherDataFlattener_Factory.create());
    this.provideUnsafeAccessTokenStoreProvider = DoubleCheck.provider(AuthModule_Companion_ProvideUnsafeAccessTokenStoreFactory.create(applicationProvider));
    // Access and refresh token stores are built the same way, from the encrypter, the shared
    // underlying store and the optional SSO plugin, so both depend on whatever the SSO plugin
    // provider yields, null included.
    this.provideAccessTokenStoreProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAccessTokenStoreFactory.create((Provider) encrypterImplProvider, provideUnsafeAccessTokenStoreProvider, ssoPluginProvider));
    this.provideRefreshTokenStoreProvider = DoubleCheck.provider(AuthModule_Companion_ProvideRefreshTokenStoreFactory.create((Provider) encrypterImplProvider, provideUnsafeAccessTokenStoreProvider, ssoPluginProvider));
    // The token key provider is derived from the configuration alone.
    this.provideTokenKeyProvider = DoubleCheck.provider(AuthModule_Companion_ProvideTokenKeyProviderFactory.create(configurationProvider));
    // Combines the two memoized token stores and the key provider; left unscoped because its state
    // lives in the stores.
    this.accessDataKeyValueStoreRepositoryProvider = AccessDataKeyValueStoreRepository_Factory.create(provideAccessTokenStoreProvider, provideRefreshTokenStoreProvider, provideTokenKeyProvider);
    // Interceptors and converter factories both come from the memoized argument bundle and are
    // reused by both network services factories in this component.
    this.provideCommonApiInterceptorsProvider = DoubleCheck.provider(AuthModule_Companion_ProvideCommonApiInterceptorsFactory.create(provideNetworkServicesFactoryCreatorArgumentsProvider));
    this.provideConverterFactoriesProvider = DoubleCheck.provider(AuthModule_Companion_ProvideConverterFactoriesFactory.create(provideNetworkServicesFactoryCreatorArgumentsProvider));
    // Building this factory from application, configuration, interceptors and converters keeps the
    // access data generator free of the token repository, which would otherwise add a second loop
    // to the graph.
    this.provideAccessTokenNetworkServicesFactoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory.create(applicationProvider, configurationProvider, provideCommonApiInterceptorsProvider, provideConverterFactoriesProvider));
    this.provideAccessDataGeneratorProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAccessDataGeneratorFactory.create(provideAccessTokenNetworkServicesFactoryProvider));
    this.provideJsonParserFactoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideJsonParserFactoryFactory.create(parsingDependenciesProvider));
    // Backend error parser is obtained through the memoized JSON parser factory and shared by the
    // error identifier and the access token repository.
    this.provideAuthSuiteBackendErrorParserProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAuthSuiteBackendErrorParserFactory.create(provideJsonParserFactoryProvider));
    this.provideAnalyticsIdsStorageProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAnalyticsIdsStorageFactory.create(applicationProvider));
    // Unscoped wrapper over the memoized analytics ids storage.
    this.analyticsIdsStoreImplProvider = AnalyticsIdsStoreImpl_Factory.create(provideAnalyticsIdsStorageProvider);
    // Both work-related inputs are optional in the builder, so they are wrapped with
    // createNullable and may yield null to the analytics sender.
    this.workManagerProvider = InstanceFactory.createNullable(workManagerParam);
    this.workerFactoryProvider = InstanceFactory.createNullable(workerFactoryParam);
    // Resolved later: the network services factory depends on the access token repository, which depends on this chain
    this.provideNetworkServicesFactoryProvider = new DelegateFactory<>();
    // Receives the still-empty delegate; this only works because nothing calls get() while
    // initialize runs, and the delegate is filled in below before getAuthSuite can be called.
    this.provideAnalyticsIdsRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAnalyticsIdsRepositoryFactory.create(provideNetworkServicesFactoryProvider));
    // Hash key storage is a separate memoized store from the analytics ids storage, both keyed on
    // the application.
    this.provideHashKeyStorageProvider = DoubleCheck.provider(AuthModule_Companion_ProvideHashKeyStorageFactory.create(applicationProvider));
    this.comparingShouldSendDecisionMakerProvider = ComparingShouldSendDecisionMaker_Factory.create(provideHashKeyStorageProvider);
    // Error identifier and converter are memoized, so every mapper, the web login client factory,
    // the SSO login service, the analytics sender and AuthSuiteImpl share one converter.
    this.provideNetworkErrorIdentifierProvider = DoubleCheck.provider(AuthModule_Companion_ProvideNetworkErrorIdentifierFactory.create(provideAuthSuiteBackendErrorParserProvider));
    this.networkErrorModelConverterImplProvider = DoubleCheck.provider(NetworkErrorModelConverterImpl_Factory.create(provideNetworkErrorIdentifierProvider));
    // Analytics sender gathers storage, work scheduling, the analytics repository, the send
    // decision maker and the error converter; its path back to the delegate through the analytics
    // repository is what forms the dependency loop.
    this.provideAnalyticsIdsSenderProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAnalyticsIdsSenderFactory.create(applicationProvider, (Provider) analyticsIdsStoreImplProvider, workManagerProvider, workerFactoryProvider, provideAnalyticsIdsRepositoryProvider, (Provider) comparingShouldSendDecisionMakerProvider, (Provider) networkErrorModelConverterImplProvider));
    // EventsPublisherImpl takes no inputs; memoizing it keeps a single publisher across the graph.
    this.eventsPublisherImplProvider = DoubleCheck.provider(EventsPublisherImpl_Factory.create());
    // Access token repository uses stored tokens, the access data generator, the backend error
    // parser, the analytics sender and the events publisher.
    this.accessTokenRepositoryImplProvider = AccessTokenRepositoryImpl_Factory.create((Provider) accessDataKeyValueStoreRepositoryProvider, provideAccessDataGeneratorProvider, provideAuthSuiteBackendErrorParserProvider, (Provider) provideAnalyticsIdsSenderProvider, (Provider) eventsPublisherImplProvider);
    // Creator takes the access token repository, which closes the loop: network services factory,
    // creator, access token repository, analytics sender, analytics repository, and back to the
    // network services factory.
    this.provideNetworkServicesFactoryCreatorProvider = DoubleCheck.provider(AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory.create(provideNetworkServicesFactoryCreatorArgumentsProvider, (Provider) accessTokenRepositoryImplProvider, provideCommonApiInterceptorsProvider));
    // Attaches the real provider to the delegate; DelegateFactory allows this only once, and a
    // get() on the delegate before this point would fail instead of building anything.
    DelegateFactory.setDelegate(provideNetworkServicesFactoryProvider, DoubleCheck.provider(AuthModule_Companion_ProvideNetworkServicesFactoryFactory.create(provideNetworkServicesFactoryCreatorProvider)));
    // From here on each backend-facing service is a memoized product of the shared network
    // services factory, paired with an unscoped repository that maps its results through a network
    // result mapper.
    this.provideContentAccessStatusProvider = DoubleCheck.provider(AuthModule_Companion_ProvideContentAccessStatusProviderFactory.create(provideNetworkServicesFactoryProvider));
    this.networkResultMapperProvider = NetworkResultMapper_Factory.create((Provider) networkErrorModelConverterImplProvider);
    // Content access status repository combines the memoized status service with its own mapper.
    this.contentAccessStatusRepositoryImplProvider = ContentAccessStatusRepositoryImpl_Factory.create(provideContentAccessStatusProvider, networkResultMapperProvider);
    this.provideGroupAccessAuthorizationProvider = DoubleCheck.provider(AuthModule_Companion_ProvideGroupAccessAuthorizationProviderFactory.create(provideNetworkServicesFactoryProvider));
    // Group access authorization follows the same service-plus-mapper pattern.
    this.groupAccessAuthorizationRepositoryImplProvider = GroupAccessAuthorizationRepositoryImpl_Factory.create(provideGroupAccessAuthorizationProvider, networkResultMapperProvider);
    this.provideDropContentAccessServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideDropContentAccessServiceFactory.create(provideNetworkServicesFactoryProvider));
    // Dropping content access uses its own memoized service and a fresh mapper.
    this.dropContentAccessRepositoryImplProvider = DropContentAccessRepositoryImpl_Factory.create(provideDropContentAccessServiceProvider, networkResultMapperProvider);
    this.provideMediaTokenResponseRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideMediaTokenResponseRepositoryFactory.create(provideNetworkServicesFactoryProvider));
    // Media token repository wraps the memoized media token response repository.
    this.mediaTokenRepositoryImplProvider = MediaTokenRepositoryImpl_Factory.create(provideMediaTokenResponseRepositoryProvider, networkResultMapperProvider);
    this.provideEdenReportingTokenResponseRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideEdenReportingTokenResponseRepositoryFactory.create(provideNetworkServicesFactoryProvider));
    // Eden reporting token repository wraps its memoized response repository the same way.
    this.edenReportingTokenRepositoryImplProvider = EdenReportingTokenRepositoryImpl_Factory.create(provideEdenReportingTokenResponseRepositoryProvider, networkResultMapperProvider);
    // Access settings repository is memoized, while both access flow repositories above it are
    // rebuilt on each get().
    this.provideAccessSettingsRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAccessSettingsRepositoryFactory.create(provideNetworkServicesFactoryProvider));
    // Unlike the other repositories, the access flow roots repository also reads the configuration
    // directly.
    this.accessFlowRootsRepositoryImplProvider = AccessFlowRootsRepositoryImpl_Factory.create(provideAccessSettingsRepositoryProvider, configurationProvider);
    this.accessFlowsRootsResultRepositoryImplProvider = AccessFlowsRootsResultRepositoryImpl_Factory.create(accessFlowRootsRepositoryImplProvider, networkResultMapperProvider);
    this.provideSubscriptionDetailsResponseRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSubscriptionDetailsResponseRepositoryFactory.create(provideNetworkServicesFactoryProvider));
    // Subscription details repository pairs its memoized response repository with a mapper.
    this.subscriptionDetailsRepositoryImplProvider = SubscriptionDetailsRepositoryImpl_Factory.create(provideSubscriptionDetailsResponseRepositoryProvider, networkResultMapperProvider);
    this.provideStreamConcurrencyServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideStreamConcurrencyServiceFactory.create(provideNetworkServicesFactoryProvider));
    // Stream concurrency repository pairs its memoized service with a mapper.
    this.streamConcurrencyRepositoryImplProvider = StreamConcurrencyRepositoryImpl_Factory.create(provideStreamConcurrencyServiceProvider, networkResultMapperProvider);
    // Operations facade receives eight repository providers, all unscoped, so each
    // AuthSuiteOperationsImpl gets fresh repositories over shared services.
    this.authSuiteOperationsImplProvider = AuthSuiteOperationsImpl_Factory.create((Provider) contentAccessStatusRepositoryImplProvider, (Provider) groupAccessAuthorizationRepositoryImplProvider, (Provider) dropContentAccessRepositoryImplProvider, (Provider) mediaTokenRepositoryImplProvider, (Provider) edenReportingTokenRepositoryImplProvider, (Provider) accessFlowsRootsResultRepositoryImplProvider, (Provider) subscriptionDetailsRepositoryImplProvider, (Provider) streamConcurrencyRepositoryImplProvider);
    this.provideAuthenticationUrlResponseRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAuthenticationUrlResponseRepositoryFactory.create(provideNetworkServicesFactoryProvider));
    // Authentication URL repository needs the application as well as the memoized response
    // repository.
    this.authenticationUrlRepositoryImplProvider = AuthenticationUrlRepositoryImpl_Factory.create(applicationProvider, provideAuthenticationUrlResponseRepositoryProvider);
    this.provideWebLoginAuthenticationRegistratorProvider = DoubleCheck.provider(AuthModule_Companion_ProvideWebLoginAuthenticationRegistratorFactory.create(provideNetworkServicesFactoryProvider));
    // Web login client factory brings together the application, the error converter, the
    // authentication URL repository and the web login registrator, and is memoized.
    this.provideMvpdWebLoginClientFactoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideMvpdWebLoginClientFactoryFactory.create(applicationProvider, (Provider) networkErrorModelConverterImplProvider, (Provider) authenticationUrlRepositoryImplProvider, provideWebLoginAuthenticationRegistratorProvider));
    // The deep-link flattener uses the shared parsing dependencies, and the unscoped converter
    // built on it feeds the SSO login service.
    this.provideDeeplinkIntentModelFlattenerProvider = DoubleCheck.provider(AuthModule_Companion_ProvideDeeplinkIntentModelFlattenerFactory.create(parsingDependenciesProvider));
    this.intentToSsoDeepLinkConverterProvider = IntentToSsoDeepLinkConverter_Factory.create(provideDeeplinkIntentModelFlattenerProvider);
    // The SSO login registrator talks to the backend through the shared network services factory.
    this.provideMvpdSsoLoginRegistratorProvider = DoubleCheck.provider(AuthModule_Companion_ProvideMvpdSsoLoginRegistratorFactory.create(provideNetworkServicesFactoryProvider));
    // SSO login service combines the intent converter, the SSO registrator and the shared error
    // converter.
    this.mvpdSsoLoginServiceImplProvider = MvpdSsoLoginServiceImpl_Factory.create(intentToSsoDeepLinkConverterProvider, provideMvpdSsoLoginRegistratorProvider, (Provider) networkErrorModelConverterImplProvider);
    this.provideProvidersListRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideProvidersListRepositoryFactory.create(provideNetworkServicesFactoryProvider));
    this.provideTopProvidersListForMvpdScreenRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideTopProvidersListForMvpdScreenRepositoryFactory.create(provideProvidersListRepositoryProvider, networkResultMapperProvider));
    this.provideAllProvidersListForMvpdScreenRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAllProvidersListForMvpdScreenRepositoryFactory.create(provideProvidersListRepositoryProvider, networkResultMapperProvider));
    this.provideProviderDetailsRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideProviderDetailsRepositoryFactory.create(provideNetworkServicesFactoryProvider));
    // MVPD details come from the memoized provider details repository mapped through a fresh
    // mapper.
    this.mvpdDetailsResultRepositoryProvider = MvpdDetailsResultRepository_Factory.create(provideProviderDetailsRepositoryProvider, networkResultMapperProvider);
    this.provideActivationCodeServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideActivationCodeServiceFactory.create(provideNetworkServicesFactoryProvider));
    // Activation code repository pairs its memoized service with a mapper.
    this.activationCodeRepositoryImplProvider = ActivationCodeRepositoryImpl_Factory.create(provideActivationCodeServiceProvider, networkResultMapperProvider);
    // MVPD operations combine six inputs: web login client factory, SSO login service, top and all
    // providers lists, MVPD details and activation codes.
    this.mvpdOperationsImplProvider = MvpdOperationsImpl_Factory.create(provideMvpdWebLoginClientFactoryProvider, (Provider) mvpdSsoLoginServiceImplProvider, provideTopProvidersListForMvpdScreenRepositoryProvider, provideAllProvidersListForMvpdScreenRepositoryProvider, mvpdDetailsResultRepositoryProvider, (Provider) activationCodeRepositoryImplProvider);
    this.providePromoCodeDetailsServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvidePromoCodeDetailsServiceFactory.create(provideNetworkServicesFactoryProvider));
    // Free preview details are fetched through the memoized promo code details service.
    this.freePreviewDetailsRepositoryImplProvider = FreePreviewDetailsRepositoryImpl_Factory.create(providePromoCodeDetailsServiceProvider, networkResultMapperProvider);
    this.provideStartFreePreviewServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideStartFreePreviewServiceFactory.create(provideNetworkServicesFactoryProvider));
    // Device id repository needs only the application.
    this.deviceIdRepositoryImplProvider = DeviceIdRepositoryImpl_Factory.create(applicationProvider);
    // Free preview operations take the details repository, the start service, the device id
    // repository and a mapper of their own.
    this.freePreviewOperationsImplProvider = FreePreviewOperationsImpl_Factory.create((Provider) freePreviewDetailsRepositoryImplProvider, provideStartFreePreviewServiceProvider, (Provider) deviceIdRepositoryImplProvider, networkResultMapperProvider);
    // SDK integration config is derived once from the configuration and memoized.
    this.provideSdkIntegrationConfigProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSdkIntegrationConfigFactory.create(configurationProvider));
    // Dispatcher factory calls into the module passed in by the builder; it is not memoized.
    this.providesIoDispatcherProvider = DispatcherModule_ProvidesIoDispatcherFactory.create(dispatcherModuleParam);
    // SDK integration gets its own AccessTokenRepositoryImpl and ContentAccessStatusRepositoryImpl
    // instances, separate from those held by the creator and the operations facade.
    this.authSuiteSdkIntegrationImplProvider = AuthSuiteSdkIntegrationImpl_Factory.create((Provider) accessTokenRepositoryImplProvider, (Provider) contentAccessStatusRepositoryImplProvider, networkResultMapperProvider, provideSdkIntegrationConfigProvider, provideJsonParserFactoryProvider, providesIoDispatcherProvider);
    this.provideWatchlistServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideWatchlistServiceFactory.create(provideNetworkServicesFactoryProvider));
    this.watchlistRepositoryImplProvider = WatchlistRepositoryImpl_Factory.create(provideWatchlistServiceProvider, networkResultMapperProvider);
    // Watchlist operations wrap the unscoped watchlist repository, which wraps the memoized
    // watchlist service.
    this.watchlistOperationsImplProvider = WatchlistOperationsImpl_Factory.create(watchlistRepositoryImplProvider);
    // AuthSuiteImpl is memoized and takes ten inputs, among them the resolved network services
    // factory, the analytics sender and the same events publisher the access token repository
    // uses.
    this.authSuiteImplProvider = DoubleCheck.provider(AuthSuiteImpl_Factory.create(applicationProvider, provideNetworkServicesFactoryProvider, (Provider) networkErrorModelConverterImplProvider, provideAnalyticsIdsSenderProvider, (Provider) authSuiteOperationsImplProvider, (Provider) mvpdOperationsImplProvider, (Provider) freePreviewOperationsImplProvider, (Provider) authSuiteSdkIntegrationImplProvider, (Provider) watchlistOperationsImplProvider, (Provider) eventsPublisherImplProvider));
    this.provideAuthSuiteRxProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAuthSuiteRxFactory.create(authSuiteImplProvider));
  }

  @Override
  public AuthSuite getAuthSuite() {
    // The first call builds AuthSuiteImpl and everything it reaches through the memoized chain;
    // later calls return that same instance, and DoubleCheck synchronizes the first build across
    // threads.
    return provideAuthSuiteRxProvider.get();
  }

  // Collects inputs for one component; each build() call creates a new, independent component with
  // its own memoized instances.
  private static final class Builder implements AuthComponent.Builder {
    /**
     * Required; the setter rejects null and build() refuses to run while it is unset.
     */
    private Application application;

    private AuthSuiteInternalConfiguration configuration;

    /**
     * Optional collaborators: left null unless their setters are called, and passed on as null.
     */
    private SsoPlugin ssoPlugin;

    private WorkManager workManager;

    private ExtendableWorkerFactory workerFactory;

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws NullPointerException immediately, so a null application
      // fails here rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configuration(AuthSuiteInternalConfiguration configuration) {
      // Same immediate null check as for the application.
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder ssoPlugin(SsoPlugin ssoPlugin) {
      // Stored without a null check; initialize wraps it with createNullable, so null flows on to
      // the token stores and network arguments.
      this.ssoPlugin = ssoPlugin;
      return this;
    }

    @Override
    public Builder workManager(WorkManager workManager) {
      // Accepts null; the analytics sender then receives a null WorkManager.
      this.workManager = workManager;
      return this;
    }

    @Override
    public Builder workerFactory(ExtendableWorkerFactory workerFactory) {
      // Accepts null, like the WorkManager setter.
      this.workerFactory = workerFactory;
      return this;
    }

    @Override
    public AuthComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the setter was
      // never called, covering the case the setter's null check cannot catch.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(configuration, AuthSuiteInternalConfiguration.class);
      // A new DispatcherModule is created for each component, and the three optional values are
      // passed unchanged, null included.
      return new DaggerAuthComponent(new DispatcherModule(), application, configuration, ssoPlugin, workManager, workerFactory);
    }
  }
}
