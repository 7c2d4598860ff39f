package com.ralleria.android.neutron.core.dagger.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.work.WorkerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import com.quadafen.playplex.domain.model.RoadblockVisibilityPolicy
import com.quadafen.playplex.domain.model.ScreenType
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.initialization.model.AuthSuiteClientId
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.grownups.config.NeutronLocalConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bff.BffConfig
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.ContentCardsConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.core.PremiumSettingsConfig
import com.ralleria.android.neutron.modulesapi.core.Refreshable
import com.ralleria.android.neutron.modulesapi.core.SplashLayoutConfig
import com.ralleria.android.neutron.modulesapi.core.WinbackSubscriptionConfig
import com.ralleria.android.neutron.modulesapi.core.ui.SystemStatusBarConfig
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockType
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig
import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.modulesapi.splash.MigrateAccountStrategy
import com.ralleria.android.neutron.modulesapi.splash.MigrateSubscriptionStrategy
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfig
import com.quadafen.playplex.domain.model.AppConfiguration
import com.ralleria.android.neutron.commons.dagger.AppConfigurationHolder
import com.ralleria.android.neutron.core.AppConfigurationReferenceHolder
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.ralleria.android.neutron.modulesapi.parentgate.ParentGateConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.domain.CacheModelAvailabilityProvider
import com.sybenia.shared.rx.IoScheduler
import com.ralleria.android.neutron.core.CountryCodeReferenceHolder
import com.ralleria.android.neutron.core.NeutronUrlConfiguration
import com.ralleria.android.neutron.core.StaticEndpointRepositoryFactory
import com.ralleria.android.neutron.core.common.PlatformProviderImpl
import com.ralleria.android.neutron.core.splash.init.NeutronStartupLoader
import com.ralleria.android.neutron.core.ui.splash.InitCompleteForCurrentVersionStorageImpl
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitCompleteForCurrentVersionStorage
import com.ralleria.android.neutron.modulesapi.domain.NeutronDomainModelUpdater
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.config.UrlConfiguration
import com.quadafen.playplex.domain.model.CountryCode
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import android.app.Application
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl
import com.sybenia.shared.android.log.Logger
import com.sybenia.shared.android.log.LoggerImpl
import com.ralleria.android.neutron.commons.audio.AudioPlayerHolder
import com.ralleria.android.neutron.core.confguration.StoreUrlParams
import com.ralleria.android.neutron.core.confguration.UrlAuthParams
import com.ralleria.android.neutron.core.confguration.UrlDeviceParams
import com.ralleria.android.neutron.core.confguration.UrlVersionParams
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import com.quadafen.playplex.settings.dev.DevSettings
import com.ralleria.android.neutron.core.settings.toEndpoint
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCase
import com.ralleria.android.neutron.core.splash.migration.MigrateVersionUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.NopMigrateAccountsUseCaseImpl
import com.ralleria.android.neutron.core.splash.migration.NopMigrateSubscriptionUseCaseImpl
import com.ralleria.android.neutron.core.useragent.UserAgentFactoryImpl
import com.ralleria.android.neutron.core.useragent.UserAgentInterceptor
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider
import com.ralleria.android.neutron.modulesapi.useragent.UserAgentFactory
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import com.ralleria.android.retrofit.RetrofitNetworkServicesFactory
import com.quadafen.playplex.data.API
import com.quadafen.playplex.data.network.ApiCacheProxy
import com.quadafen.playplex.domain.model.SessionId
import dagger.multibindings.IntoSet
import java.util.UUID
import javax.inject.Named
import okhttp3.Interceptor
import org.aaronhe.threetengson.ThreeTenGsonAdapter
import retrofit2.converter.gson.GsonConverterFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagManager
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.config.MGIDFormatter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Singleton

/**
 * The app's own configuration: its build config, its flavour config and flavour UI config, and the
 * app-wide sets that the parts contribute to (empty while no part adds to them).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NeutronAppModule {
    @Multibinds
    abstract fun appScopeInitializers(): Set<AppScopeInitializer>

    @Multibinds
    abstract fun refreshables(): Set<Refreshable>

    @Multibinds
    abstract fun workerFactories(): Set<WorkerFactory>

    @Multibinds
    abstract fun postInitializationSteps(): Set<PostInitializationStep>

    @Binds
    abstract fun bindAppConfigurationHolder(impl: AppConfigurationReferenceHolder): ReferenceHolder<AppConfiguration>

    @Binds
    @AppConfigurationHolder
    abstract fun bindAppConfigurationAvailability(impl: AppConfigurationReferenceHolder): CacheModelAvailabilityProvider

    @Binds
    abstract fun bindCountryCodeHolder(impl: CountryCodeReferenceHolder): ReferenceHolder<CountryCode>

    @Binds
    abstract fun bindUrlConfiguration(impl: NeutronUrlConfiguration): UrlConfiguration

    @Binds
    abstract fun bindPlatformProvider(impl: PlatformProviderImpl): PlatformProvider

    @Binds
    internal abstract fun bindDomainModelUpdater(impl: NeutronStartupLoader): NeutronDomainModelUpdater

    @Binds
    abstract fun bindFeatureFlagValueProvider(impl: FeatureFlagManager): FeatureFlagValueProvider

    @Binds
    abstract fun bindUserAgentFactory(impl: UserAgentFactoryImpl): UserAgentFactory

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
    internal abstract fun bindInitCompleteStorage(impl: InitCompleteForCurrentVersionStorageImpl): InitCompleteForCurrentVersionStorage

    companion object {
        /** The scheduler for network and disk work. */
        @Provides
        @IoScheduler
        fun provideIoScheduler(): Scheduler = Schedulers.io()

        /** The app's content repository, built once. */
        @Provides
        @Singleton
        fun provideStaticEndpointRepository(factory: StaticEndpointRepositoryFactory): StaticEndpointRepository =
            factory.create()

        @Provides
        fun provideResources(@ApplicationContext context: Context): Resources = context.resources

        /*
         * CoreModule's providers of the following, while CoreModule waits for the in-app purchase
         * operations that its subscriptions migration uses (auth part); until then the
         * subscriptions migration is the no-op one.
         */
        @Singleton
        @Provides
        @IntoSet
        fun provideAudioPlayerInitializer(application: Application): AppScopeInitializer =
            object : AppScopeInitializer {
                override fun initialize() {
                    AudioPlayerHolder.initialize(application)
                }
            }

        @Provides
        @Singleton
        fun provideAudioPlayerHolder(): AudioPlayerHolder = AudioPlayerHolder

        @Provides
        fun provideNeutronDevSettings(@ApplicationContext appContext: Context, flavorConfig: FlavorConfig) =
            NeutronDevSettings(appContext, flavorConfig)

        /** The dev settings under their common interface (CoreModule's provideDevSettings while it is out). */
        @Provides
        fun provideDevSettings(neutronDevSettings: NeutronDevSettings): DevSettings = neutronDevSettings

        @Provides
        @Singleton
        fun provideLogger(appLocalConfig: AppLocalConfig): Logger = LoggerImpl(appLocalConfig.isProduction)

        @Provides
        fun provideDeviceType(app: Application): DeviceTypeResolver = DeviceTypeResolverImpl(app)

        @Provides
        fun provideHardwareConfig(): HardwareConfig = HardwareConfig

        @Provides
        fun provideBrandOverrideProvider(neutronDevSettings: NeutronDevSettings): BrandOverrideProvider = neutronDevSettings

        @Provides
        fun provideAuthRoadblockOverrider(neutronDevSettings: NeutronDevSettings): AuthRoadblockOverrider = neutronDevSettings

        @Singleton
        @Provides
        fun provideAPI(factory: RetrofitNetworkServicesFactory): API {
            val unCachedServices = factory.cloneWithOverrides { it.cache(null) }.create(API::class)
            val cachedServices = factory.create(API::class)
            return ApiCacheProxy.createFor(API::class.java, cachedServices, unCachedServices)
        }

        @Singleton
        @Provides
        fun provideRetrofitNetworkServicesFactory(
            resources: Resources,
            application: Application,
            devSettings: NeutronDevSettings,
            @Named("RestServicesHttpClientFactory") httpClientFactory: HttpClientFactory,
            gson: Gson
        ): RetrofitNetworkServicesFactory = RetrofitNetworkServicesFactory(
            application,
            System.getProperty("neutron.content.baseUrl") ?: resources.getString(devSettings.feedType.toEndpoint()),
            httpClientFactory,
            GsonConverterFactory.create(gson)
        )

        @Provides
        @Named("RestServicesHttpClientFactory")
        fun provideRestClientFactory(interceptors: Set<@JvmSuppressWildcards Interceptor>): HttpClientFactory =
            DefaultHttpClientFactory(interceptors.toList(), HttpLogLevel.BODY)

        @Provides
        @IntoSet
        internal fun provideUserAgentInterceptor(userAgentFactory: UserAgentFactoryImpl): Interceptor =
            UserAgentInterceptor(userAgentFactory.create())

        @Provides
        @Singleton
        fun provideGson(): Gson = GsonBuilder().also(ThreeTenGsonAdapter::registerInstant).create()

        @Provides
        @Singleton
        fun provideSessionId(): SessionId = SessionId(UUID.randomUUID().toString())

        @Provides
        fun provideMigrateVersionUseCase(): MigrateVersionUseCase =
            MigrateVersionUseCaseImpl(NopMigrateAccountsUseCaseImpl(), NopMigrateSubscriptionUseCaseImpl())

        /** The flavour's MGID prefixes, by the kind of content they name. */
        @Provides
        fun provideMgidFormatter(): MGIDFormatter = MGIDFormatter(object : MGIDFormatter.PlayerMGIDs {
            override val liveMGID = "mgid:neutron:live:"
            override val videoMGID = "mgid:neutron:video:"
            override val episodeMGID = "mgid:neutron:episode:"
            override val eventMGID = "mgid:neutron:event:"
            override val showMGID = "mgid:neutron:series:"
            override val movieMGID = "mgid:neutron:movie:"
            override val playlistMGID = "mgid:neutron:playlist:"
            override val ebookMGID = "mgid:neutron:ebook:"
            override val videogameMGID = "mgid:neutron:videogame:"
        })

        /** The app's default preferences, shared by the parts that take an unqualified one. */
        @Provides
        fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        /**
         * The flavour's channel settings (NeutronFlavorConfig.channelConfig once that flavour
         * config is in the build): no app channel.
         */
        @Provides
        fun provideChannelConfig(): ChannelConfig = object : ChannelConfig {
            override val appChannelEnabled = false
        }

        /**
         * The flavour's parent gate (NeutronFlavorConfig.parentGateConfig once that flavour config
         * is in the build): off, as the settings config has it, and silent.
         */
        @Provides
        fun provideParentGateConfig(): ParentGateConfig = object : ParentGateConfig {
            override val parentGateSoundEnabled = false
            override fun getParentGateEnabledForAuth() = false
        }

        @Provides
        @Singleton
        fun provideAppLocalConfig(): AppLocalConfig = NeutronLocalConfig()

        @Provides
        fun provideFlavorUiConfig(): FlavorUiConfig = FlavorUiConfig(
            systemStatusBarConfig = object : SystemStatusBarConfig {},
            screenOrientationMap = emptyMap(),
            navbarItems = emptyList()
        )

        @Provides
        @Singleton
        fun provideFlavorConfig(appLocalConfig: AppLocalConfig): FlavorConfig = object : FlavorConfig {
            override val brand = "neutron"
            override val playerFlavorConfig = PlayerFlavorConfig(
                showContentRating = false,
                showContentRatingOnOverlay = false,
                bentoEnabled = false,
                showAdMarkers = false,
                mediagenOverlayEnabled = false,
                loadingViewsEnabled = false
            )
            override val settingsConfig = SettingsConfig(
                cachePolicyConfig = CachePolicyConfig(emptyList()),
                legalConfig = LegalConfig(privacyConsentControlsEnabled = false),
                ageGateEnabled = false,
                hasDownloadsSettingsSection = false,
                isRespectingOrientationConfig = true,
                parentGateEnabled = false
            )
            override val cmpConfig = CmpConfig(cmpToken = "", apiVersion = "")
            override val balaConfig = BalaConfig(isRespectingOrientationConfig = true)
            override val splashLayoutConfig = SplashLayoutConfig(isRespectingOrientationConfig = true)
            override val splashConfig = SplashConfig(displayGdpr = false)
            override val bffConfig = object : BffConfig {}
            override val accountsMigrationType = MigrateAccountStrategy.NO_ACCOUNTS_MIGRATION
            override val subscriptionMigrationType = MigrateSubscriptionStrategy.PLAY_OR_AMAZON_STORE_SUBSCRIPTION_MIGRATION
            override val premiumSettingsConfig = PremiumSettingsConfig(premiumSettingsEnabled = false)
            override val bentoConfig = BentoConfig(
                bentoId = "",
                appName = appLocalConfig.applicationId,
                brandName = brand,
                appVersionName = appLocalConfig.appVersionName,
                appVersionCode = appLocalConfig.appVersionCode,
                alwaysUseContentTitleForVideoTitle = false
            )
            override val defaultApiType = ApiType.LIVE
            override val roadblockScreenConfig = RoadblockScreenConfig(ScreenType.HOME)
            override val authConfig = AuthConfig(
                authSuiteClientId = AuthSuiteClientId(""),
                authGroup = "",
                roadblockConfig = AuthRoadblockConfig(
                    defaultPolicy = RoadblockVisibilityPolicy.NEVER,
                    roadblockType = RoadblockType.SCREEN,
                    accountFlowEnabled = false,
                    brandLogoVisible = false,
                    isRespectingOrientationConfig = true,
                    singleLineTitle = false,
                    ageGateEnabled = false,
                    promoteWithDeeplinkEnabled = false
                ),
                pickerLogoColorSchema = LogoSchema.WHITE,
                settingsLogoColorSchema = LogoSchema.WHITE,
                toolBarLogoColorSchema = LogoSchema.WHITE,
                secondaryToolBarLogoColorSchema = LogoSchema.WHITE,
                crossAuthEnabled = false
            )
            override val winbackSubscriptionConfig = object : WinbackSubscriptionConfig {}
            override val rootDetectorConfig = object : RootDetectorConfig {}
            override val compositeExceptionWrapperEnabled = false
            override val contentCardsConfig = object : ContentCardsConfig {}
            override val countryDetectionConfig = CountryDetectionConfig(defaultDebugCountryCode = "")
            override val relatedTrayConfig = RelatedTrayConfig.LocalConfig
            override val fallbackImageAllowed = false
            override val tabletLandscapeOrientationConfig = TabletLandscapeOrientationConfig(tabletLandscapeOrientationEnabled = false)
        }
    }
}
