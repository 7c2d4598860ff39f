/*
 * Wires the application-wide graph: interface-to-implementation bindings, dev-settings overriders,
 * networking, serialization, startup migration and initializer sets. Networking flows from the
 * Interceptor set into the named HttpClientFactory, then into the singleton
 * RetrofitNetworkServicesFactory with the shared Gson. That factory builds the cached and uncached
 * API services that ApiCacheProxy combines. NeutronDevSettings is central: it backs several
 * overrider interfaces and selects the feed endpoint. The migration use cases are chosen from
 * FlavorConfig strategies and combined into MigrateVersionUseCase.
 */
package com.ralleria.android.neutron.core.dagger.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl
import com.sybenia.shared.android.log.Logger
import com.sybenia.shared.android.log.LoggerImpl
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.audio.AudioPlayerHolder
import com.ralleria.android.neutron.core.DeviceInfoReporterImpl
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.core.common.AppLanguageProviderImpl
import com.ralleria.android.neutron.core.confguration.StoreUrlParams
import com.ralleria.android.neutron.core.confguration.UrlAuthParams
import com.ralleria.android.neutron.core.confguration.UrlDeviceParams
import com.ralleria.android.neutron.core.confguration.UrlVersionParams
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import com.ralleria.android.neutron.core.settings.NeutronProductionDevSettings
import com.ralleria.android.neutron.core.settings.toEndpoint
import com.ralleria.android.neutron.core.splash.init.NeutronStartupLoader
import com.ralleria.android.neutron.core.splash.migration.MigrateAccountsUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateSubscriptionsUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateSubscriptionsUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.MigrationStatusUpdater
import com.ralleria.android.neutron.core.splash.migration.NopMigrateAccountsUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.NopMigrateSubscriptionUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.SubscriptionsMigrator
import com.ralleria.android.neutron.core.useragent.UserAgentFactoryImpl
import com.ralleria.android.neutron.core.useragent.UserAgentInterceptor
import com.ralleria.android.neutron.modulesapi.chromecast.CastConnectConfigOverrider
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider
import com.ralleria.android.neutron.modulesapi.core.DependencyRefresher
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.dev.AuthOverrider
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckOverrider
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfigOverrider
import com.ralleria.android.neutron.modulesapi.reporting.DeviceInfoReporter
import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcher
import com.ralleria.android.neutron.modulesapi.resumewatching.SessionSupportedTypesMatcherFactory
import com.ralleria.android.neutron.modulesapi.settings.PremiumSettingsConfigOverrider
import com.ralleria.android.neutron.modulesapi.splash.MigrateAccountStrategy
import com.ralleria.android.neutron.modulesapi.splash.MigrateSubscriptionStrategy
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfigOverrider
import com.ralleria.android.neutron.modulesapi.useragent.UserAgentFactory
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import com.ralleria.android.retrofit.NetworkServicesFactory
import com.ralleria.android.retrofit.RetrofitNetworkServicesFactory
import com.quadafen.playplex.data.API
import com.quadafen.playplex.data.network.ApiCacheProxy
import com.quadafen.playplex.domain.model.SessionId
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.settings.dev.DevSettings
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import java.util.UUID
import com.ralleria.android.neutron.core.splash.init.AppRestarterImpl
import com.ralleria.android.neutron.country.config.internal.CountryModifiedEventRouterImpl
import com.ralleria.android.neutron.country.config.internal.EuDsmCountryCodeHandlerImpl
import com.ralleria.android.neutron.modulesapi.core.splash.init.AppRestarter
import com.ralleria.android.neutron.modulesapi.country.config.CountryModifiedEventRouter
import com.ralleria.android.neutron.modulesapi.country.config.EuDsmCountryCodeHandler
import com.ralleria.android.neutron.core.splash.reporting.reporter.SplashReporter
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import org.aaronhe.threetengson.ThreeTenGsonAdapter
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
abstract class CoreModule {
    @Binds
    abstract fun bindAppLanguageProvider(impl: AppLanguageProviderImpl): AppLanguageProvider

    @Binds
    abstract fun bindAuthOverrider(devSettings: NeutronDevSettings): AuthOverrider

    @Binds
    internal abstract fun bindConfigurationLoader(neutronStartupLoader: NeutronStartupLoader): ConfigurationLoader

    @Binds
    internal abstract fun bindAppRestarter(impl: AppRestarterImpl): AppRestarter

    @Binds
    internal abstract fun bindCountryModifiedEventRouter(impl: CountryModifiedEventRouterImpl): CountryModifiedEventRouter

    @Binds
    internal abstract fun bindEuDsmCountryCodeHandler(impl: EuDsmCountryCodeHandlerImpl): EuDsmCountryCodeHandler

    @Binds
    abstract fun bindSplashReportHandler(splashReporter: SplashReporter): SplashReportHandler

    @Binds
    abstract fun bindDeviceInfoReporter(deviceInfoReporterImpl: DeviceInfoReporterImpl): DeviceInfoReporter

    @Binds
    abstract fun bindNetworkServicesFactory(factory: RetrofitNetworkServicesFactory): NetworkServicesFactory

    @Binds
    abstract fun bindUserAgentFactory(userAgentFactoryImpl: UserAgentFactoryImpl): UserAgentFactory

    @Binds
    abstract fun castConnectConfigOverrider(devSettings: NeutronDevSettings): CastConnectConfigOverrider

    @Binds
    abstract fun pictureInPictureConfigOverrider(devSettings: NeutronDevSettings): PictureInPictureConfigOverrider

    @Binds
    abstract fun premiumSettingsConfigOverrider(devSettings: NeutronDevSettings): PremiumSettingsConfigOverrider

    @Binds
    @IntoSet
    internal abstract fun provideStoreUrlParams(impl: StoreUrlParams): NeutronUrlConfiguration.AdditionalParamProvider

    @Binds
    @IntoSet
    internal abstract fun provideUrlAuthParams(impl: UrlAuthParams): NeutronUrlConfiguration.AdditionalParamProvider

    @Binds
    @IntoSet
    internal abstract fun provideUrlDeviceParams(impl: UrlDeviceParams): NeutronUrlConfiguration.AdditionalParamProvider

    @Binds
    @IntoSet
    internal abstract fun provideUrlVersionParams(impl: UrlVersionParams): NeutronUrlConfiguration.AdditionalParamProvider

    @Binds
    abstract fun tabletLandscapeOrientationConfigOverrider(devSettings: NeutronDevSettings): TabletLandscapeOrientationConfigOverrider

    companion object {
        @Provides
        fun provideHardwareConfig(): HardwareConfig {
            // HardwareConfig is referenced as a value, so this hands out that single object rather
            // than constructing one.
            return HardwareConfig
        }

        @Provides
        @Singleton
        fun provideDependencyRefresher(application: Application): DependencyRefresher {
            // Requires the Application to implement DependencyRefresher. Otherwise this cast
            // throws ClassCastException the first time the singleton is requested.
            return application as DependencyRefresher
        }

        @Provides
        fun provideAssets(application: Application): AssetManager = application.assets

        /**
         * Unscoped, so each injection point receives a new DeviceTypeResolverImpl wrapping the
         * application.
         */
        @Provides
        fun provideDeviceType(app: Application): DeviceTypeResolver = DeviceTypeResolverImpl(app)

        /**
         * The matcher is built from the flavor's sessionSupportingTypes, so which session types
         * match is decided per build flavor.
         */
        @Provides
        fun providesPlayerSessionSupportedTypesMatcher(
            playerFlavorConfig: PlayerFlavorConfig,
            sessionSupportedTypesMatcherFactory: SessionSupportedTypesMatcherFactory
        ): SessionSupportedTypesMatcher =
            sessionSupportedTypesMatcherFactory.create(playerFlavorConfig.sessionSupportingTypes)

        /**
         * Unscoped, so every consumer of NeutronDevSettings gets its own instance built from the
         * app context and flavor config. This includes each overrider binding above.
         */
        @Provides
        fun provideNeutronDevSettings(
            appContext: Context,
            flavorConfig: FlavorConfig,
        ) = NeutronDevSettings(appContext, flavorConfig)

        @Provides
        fun provideDevSettings(
            appContext: Context,
            flavorConfig: FlavorConfig,
            appLocalConfig: AppLocalConfig
        ): DevSettings {
            // Release builds get NeutronProductionDevSettings, built from resources alone; every
            // other build gets NeutronDevSettings. Only this DevSettings binding depends on
            // isRelease. The overrider bindings and the feed endpoint use NeutronDevSettings in
            // all builds.
            return if (appLocalConfig.isRelease) {
                NeutronProductionDevSettings(appContext.resources)
            } else {
                NeutronDevSettings(appContext, flavorConfig)
            }
        }

        @Provides
        fun provideBrandOverrideProvider(neutronDevSettings: NeutronDevSettings): BrandOverrideProvider {
            return neutronDevSettings
        }

        @Provides
        fun provideAuthRoadblockOverrider(neutronDevSettings: NeutronDevSettings): AuthRoadblockOverrider {
            return neutronDevSettings
        }

        @Provides
        fun provideTpzDpCheckOverrider(neutronDevSettings: NeutronDevSettings): TopazDpCheckOverrider {
            return neutronDevSettings
        }

        @Singleton
        @Provides
        fun providePageTrackingNotifier(
            reportValueTrackingManager: ReportValueTrackingManager<PageInfo>
        ): PageTrackingNotifier {
            // The notifier is created once and registered with the PageInfo tracking manager
            // before it is handed out. Every consumer therefore shares a notifier that already has
            // that manager attached.
            return PageTrackingNotifier().apply {
                addPageTrackingManager(
                    reportValueTrackingManager
                )
            }
        }

        @Singleton
        @Provides
        fun provideAPI(factory: RetrofitNetworkServicesFactory): API {
            // Services created from this clone bypass the HTTP cache
            val unCachedServices =
                factory.cloneWithOverrides { it.cache(null) }.create(API::class)
            val cachedServices = factory.create(API::class)

            // Both services come from the same factory and base URL and differ only in whether an
            // HTTP cache is used. The proxy receives the cached service first and the uncached one
            // second, and implements API from them.
            return ApiCacheProxy.createFor(API::class.java, cachedServices, unCachedServices)
        }

        /**
         * Clients come from the named factory, so they carry the contributed Interceptor set.
         * Retrofit tries converters in list order: String and primitive bodies go to the scalars
         * converter, and other types fall through to the shared Gson.
         */
        @Singleton
        @Provides
        fun provideRetrofitNetworkServicesFactory(
            resources: Resources,
            application: Application,
            devSettings: NeutronDevSettings,
            @Named(
                "RestServicesHttpClientFactory"
            )
            httpClientFactory: HttpClientFactory,
            gson: Gson
        ): RetrofitNetworkServicesFactory {
            // Singleton, so the base URL is read from devSettings.feedType once; changing the feed
            // type later does not affect this factory. The system property neutron.content.baseUrl,
            // when set, points the feeds at another server (the content stand-in).
            return RetrofitNetworkServicesFactory(
                application,
                System.getProperty("neutron.content.baseUrl") ?: resources.getString(
                    devSettings.feedType.toEndpoint()
                ),
                httpClientFactory,
                listOf(ScalarsConverterFactory.create(), GsonConverterFactory.create(gson))
            )
        }

        @Provides
        @Named("RestServicesHttpClientFactory")
        fun provideRestClientFactory(
            interceptors: Set<@JvmSuppressWildcards Interceptor>
        ): HttpClientFactory {
            return DefaultHttpClientFactory(interceptors.toList(), HttpLogLevel.BODY)
        }

        /**
         * Unqualified counterpart with no interceptors. Clients built from it lack the contributed
         * interceptors, such as UserAgentInterceptor.
         */
        @Provides
        fun provideClientFactory(): HttpClientFactory {
            return DefaultHttpClientFactory(logLevel = HttpLogLevel.BODY)
        }

        /**
         * Scoped as singleton, so the AppScopeInitializer set holds one instance of this
         * initializer for the application's lifetime.
         */
        @Singleton
        @Provides
        @IntoSet
        fun provideAudioPlayerInitializer(application: Application): AppScopeInitializer {
            // Deferred: AudioPlayerHolder.initialize runs only when initialize() is called on this set
            // entry, not at injection.
            return object : AppScopeInitializer {
                override fun initialize() {
                    AudioPlayerHolder.initialize(application)
                }
            }
        }

        /**
         * Declares the PostInitializationStep set with no elements, so injecting
         * Set<PostInitializationStep> compiles even when nothing else contributes. Any other
         * contributions are merged with this empty set.
         */
        @ElementsIntoSet
        @Singleton
        @Provides
        fun providePostInitializationSteps(): Set<PostInitializationStep> = emptySet()

        @Provides
        fun provideMigrateAccountsUseCase(
            flavorConfig: FlavorConfig,
        ): MigrateAccountsUseCase {
            // Only NO_ACCOUNTS_MIGRATION is supported. Any other strategy throws
            // IllegalStateException when this binding is resolved, which also makes
            // provideMigrateVersionUseCase fail.
            return when (flavorConfig.accountsMigrationType) {
                MigrateAccountStrategy.NO_ACCOUNTS_MIGRATION -> {
                    NopMigrateAccountsUseCaseImpl()
                }

                else -> {
                    error("Unexpected accounts migration type")
                }
            }
        }

        @Provides
        fun provideMigrateSubscriptionUseCase(
            sharedPreferences: SharedPreferences,
            flavorConfig: FlavorConfig,
            subscriptionsMigrator: SubscriptionsMigrator,
            migrationStatusUpdater: MigrationStatusUpdater,
        ): MigrateSubscriptionsUseCase {
            // The Play-or-Amazon strategy gets the real migrator, wired with shared preferences
            // and the status updater. Every other strategy falls back to a no-op, unlike the
            // accounts case above, which throws.
            return when (flavorConfig.subscriptionMigrationType) {
                MigrateSubscriptionStrategy.PLAY_OR_AMAZON_STORE_SUBSCRIPTION_MIGRATION -> {
                    MigrateSubscriptionsUseCaseImpl(
                        sharedPreferences,
                        subscriptionsMigrator,
                        migrationStatusUpdater
                    )
                }

                else -> {
                    NopMigrateSubscriptionUseCaseImpl()
                }
            }
        }

        @Provides
        fun provideMigrateVersionUseCase(
            migrateAccountsUseCase: MigrateAccountsUseCase,
            migrateSubscriptionsUseCase: MigrateSubscriptionsUseCase,
        ): MigrateVersionUseCase {
            // Unscoped, so each request builds a new version use case, together with fresh
            // accounts and subscriptions use cases from the two providers above.
            return MigrateVersionUseCaseImpl(
                migrateAccountsUseCase,
                migrateSubscriptionsUseCase
            )
        }

        /**
         * The logger is configured from isProduction, which is a separate flag from the isRelease
         * that provideDevSettings checks.
         */
        @Provides
        @Singleton
        fun provideLogger(
            appLocalConfig: AppLocalConfig
        ): Logger = LoggerImpl(appLocalConfig.isProduction)

        @Provides
        @IntoSet
        internal fun provideUserAgentInterceptor(userAgentFactory: UserAgentFactoryImpl): Interceptor {
            // create() runs once, when this interceptor is provided, and its result is passed to
            // the interceptor rather than being computed per request. The provider takes the
            // concrete UserAgentFactoryImpl, not the bound UserAgentFactory interface.
            return UserAgentInterceptor(userAgentFactory.create())
        }

        @Provides
        @Singleton
        fun provideGson(): Gson {
            val gsonBuilder = GsonBuilder()
            // The Instant adapter must be registered before create(), because the built Gson
            // cannot be changed afterward. This same instance is shared with the Retrofit
            // converter.
            ThreeTenGsonAdapter.registerInstant(gsonBuilder)
            return gsonBuilder.create()
        }

        @Provides
        @Singleton
        fun provideSessionId(): SessionId {
            // Singleton, so one random UUID identifies the session for the lifetime of the
            // application component. A new process gets a new id.
            return SessionId(UUID.randomUUID().toString())
        }

        @Provides
        @Singleton
        fun provideAudioPlayerHolder(): AudioPlayerHolder {
            // Same object that the audio initializer in the AppScopeInitializer set calls
            // initialize on. Injecting it does not initialize it.
            return AudioPlayerHolder
        }
    }
}
