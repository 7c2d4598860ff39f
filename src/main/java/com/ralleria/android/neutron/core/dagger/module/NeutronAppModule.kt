/*
 * Wires the app's singleton graph. The @Multibinds declarations let the app inject empty sets of
 * initializers, refreshables and worker factories, @Binds maps interfaces to their
 * implementations, and the companion's providers build the scheduler, resources, preferences and
 * the hard-coded phone flavour. Most flavour switches come from Java system properties read with
 * toBoolean, so only a case-insensitive "true" turns one on. FlavorConfig and AppLocalConfig are
 * singletons, so their property-based values are fixed at the first injection; the unscoped
 * providers build a new object on each injection.
 */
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
import com.ralleria.android.neutron.modulesapi.bala.ShowBalaOverrider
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
import android.content.res.Resources
import com.ralleria.android.neutron.core.settings.NeutronDevSettings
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
    /**
     * Declares the set so BaseNeutronApplication can inject it even when no part contributes an
     * initializer; the set is then empty and onCreate runs nothing.
     */
    @Multibinds
    abstract fun appScopeInitializers(): Set<AppScopeInitializer>

    /**
     * The same applies to the refreshables that refreshDependencies walks.
     */
    @Multibinds
    abstract fun refreshables(): Set<Refreshable>

    /**
     * Lets a Set<WorkerFactory> be injected even with no contributions.
     */
    @Multibinds
    abstract fun workerFactories(): Set<WorkerFactory>

    /**
     * AppConfigurationReferenceHolder serves both as the configuration holder and, under the
     * AppConfigurationHolder qualifier, as an availability provider; whether both share one
     * instance depends on that class's own scope.
     */
    @Binds
    abstract fun bindAppConfigurationHolder(impl: AppConfigurationReferenceHolder): ReferenceHolder<AppConfiguration>

    @Binds
    @AppConfigurationHolder
    abstract fun bindAppConfigurationAvailability(impl: AppConfigurationReferenceHolder): CacheModelAvailabilityProvider

    @Binds
    abstract fun bindCountryCodeHolder(impl: CountryCodeReferenceHolder): ReferenceHolder<CountryCode>

    /**
     * Code that asks for UrlConfiguration gets NeutronUrlConfiguration together with its injected
     * set of parameter providers.
     */
    @Binds
    abstract fun bindUrlConfiguration(impl: NeutronUrlConfiguration): UrlConfiguration

    @Binds
    abstract fun bindPlatformProvider(impl: PlatformProviderImpl): PlatformProvider

    /**
     * The start-up loader also serves as the domain model updater.
     */
    @Binds
    internal abstract fun bindDomainModelUpdater(impl: NeutronStartupLoader): NeutronDomainModelUpdater

    @Binds
    abstract fun bindFeatureFlagValueProvider(impl: FeatureFlagManager): FeatureFlagValueProvider

    @Binds
    internal abstract fun bindInitCompleteStorage(impl: InitCompleteForCurrentVersionStorageImpl): InitCompleteForCurrentVersionStorage

    /**
     * Providers that need no module instance live in the companion.
     */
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

        /**
         * Resources come from the application context, so they follow the app-level configuration
         * rather than any single activity's.
         */
        @Provides
        fun provideResources(@ApplicationContext context: Context): Resources = context.resources

        /** The dev settings' BALA override, which the BALA status reads. */
        @Provides
        fun provideShowBalaOverrider(neutronDevSettings: NeutronDevSettings): ShowBalaOverrider = neutronDevSettings

        /** The flavour's MGID prefixes, by the kind of content they name. */
        @Provides
        fun provideMgidFormatter(): MGIDFormatter = MGIDFormatter(object : MGIDFormatter.PlayerMGIDs {
            // Every prefix shares the mgid:neutron: stem and ends in a colon; shows use the series
            // kind rather than show.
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
         * config is in the build): no app channel unless the `neutron.appChannel.enabled` setting is true.
         */
        @Provides
        fun provideChannelConfig(): ChannelConfig = object : ChannelConfig {
            // Read once, when this object is built. toBoolean gives true only for a
            // case-insensitive "true", so an unset property, "1" or "yes" all leave the channel
            // off.
            override val appChannelEnabled = System.getProperty("neutron.appChannel.enabled").toBoolean()
        }

        /**
         * The flavour's parent gate (NeutronFlavorConfig.parentGateConfig once that flavour config
         * is in the build): silent, and off unless the `neutron.parentGate.enabled` setting is true.
         */
        @Provides
        fun provideParentGateConfig(): ParentGateConfig = object : ParentGateConfig {
            override val parentGateSoundEnabled = false
            // Unlike the channel flag, this reads the property again on every call, so a change
            // shows up at the next check.
            override fun getParentGateEnabledForAuth() = System.getProperty("neutron.parentGate.enabled").toBoolean()
        }

        /**
         * One NeutronLocalConfig serves the whole app, and both the flavour's Bento config and the
         * application's start-up log read from it.
         */
        @Provides
        @Singleton
        fun provideAppLocalConfig(): AppLocalConfig = NeutronLocalConfig()

        /**
         * Unscoped, so each injection gets a new config. The empty orientation map means
         * NeutronFlavorUiConfigApplier never changes an activity's orientation, and the status bar
         * config keeps the interface's defaults.
         */
        @Provides
        fun provideFlavorUiConfig(): FlavorUiConfig = FlavorUiConfig(
            systemStatusBarConfig = object : SystemStatusBarConfig {},
            screenOrientationMap = emptyMap(),
            navbarItems = emptyList()
        )

        /**
         * The phone flavour. Its screens' switches are `neutron.*` settings, off (the roadblock's policy
         * `never`) when unset: see README, "Flavour settings".
         */
        @Provides
        @Singleton
        fun provideFlavorConfig(appLocalConfig: AppLocalConfig): FlavorConfig = object : FlavorConfig {
            // Also used as the Bento brand name below, and as the brand NeutronUrlConfiguration
            // sends unless the override provider replaces it. It must stay declared above
            // bentoConfig, which reads it during construction.
            override val brand = "neutron"
            // Like every property here, these flags are read once, when the singleton flavour is
            // first built; a system property set afterwards has no effect on this instance.
            override val playerFlavorConfig = PlayerFlavorConfig(
                showContentRating = System.getProperty("neutron.player.contentRating").toBoolean(),
                showContentRatingOnOverlay = false,
                bentoEnabled = false,
                showAdMarkers = System.getProperty("neutron.player.adMarkers").toBoolean(),
                mediagenOverlayEnabled = System.getProperty("neutron.player.mediagenOverlay").toBoolean(),
                loadingViewsEnabled = System.getProperty("neutron.player.loadingViews").toBoolean()
            )
            // Download settings and the settings' parent gate are fixed off; only the privacy
            // controls and the age gate follow properties.
            override val settingsConfig = SettingsConfig(
                cachePolicyConfig = CachePolicyConfig(emptyList()),
                legalConfig = LegalConfig(privacyConsentControlsEnabled = System.getProperty("neutron.privacyConsentControls.enabled").toBoolean()),
                ageGateEnabled = System.getProperty("neutron.ageGate.enabled").toBoolean(),
                hasDownloadsSettingsSection = false,
                isRespectingOrientationConfig = true,
                parentGateEnabled = false
            )
            // orEmpty gives an empty string, not null, for an unset property.
            override val cmpConfig = CmpConfig(
                cmpToken = System.getProperty("neutron.cmp.token").orEmpty(),
                apiVersion = System.getProperty("neutron.cmp.apiVersion").orEmpty()
            )
            override val balaConfig = BalaConfig(isRespectingOrientationConfig = true)
            override val splashLayoutConfig = SplashLayoutConfig(isRespectingOrientationConfig = true)
            // Showing GDPR on the splash follows its property and is off when the property is
            // unset.
            override val splashConfig = SplashConfig(displayGdpr = System.getProperty("neutron.gdpr.enabled").toBoolean())
            override val bffConfig = object : BffConfig {}
            override val accountsMigrationType = MigrateAccountStrategy.NO_ACCOUNTS_MIGRATION
            override val subscriptionMigrationType = MigrateSubscriptionStrategy.PLAY_OR_AMAZON_STORE_SUBSCRIPTION_MIGRATION
            override val premiumSettingsConfig = PremiumSettingsConfig(premiumSettingsEnabled = System.getProperty("neutron.premiumSettings.enabled").toBoolean())
            // BaseNeutronApplication.onCreate passes this config to Bento. Its app name, version
            // name and version code come from the singleton AppLocalConfig, so they match the
            // start-up log line.
            override val bentoConfig = BentoConfig(
                bentoId = System.getProperty("neutron.bento.id").orEmpty(),
                appName = appLocalConfig.applicationId,
                brandName = brand,
                appVersionName = appLocalConfig.appVersionName,
                appVersionCode = appLocalConfig.appVersionCode,
                alwaysUseContentTitleForVideoTitle = false
            )
            override val defaultApiType = ApiType.LIVE
            override val roadblockScreenConfig = RoadblockScreenConfig(ScreenType.HOME)
            // When neutron.roadblock.policy is unset, the policy is NEVER; when it is set, its
            // text goes to getRoadblockVisibilityPolicy, and the elvis also falls back to NEVER if
            // that call returns null. FlavorConfigModule exposes roadblockConfig as
            // AuthRoadblockConfig.
            override val authConfig = AuthConfig(
                authSuiteClientId = AuthSuiteClientId(""),
                authGroup = "",
                roadblockConfig = AuthRoadblockConfig(
                    defaultPolicy = System.getProperty("neutron.roadblock.policy")
                        ?.let { RoadblockVisibilityPolicy.getRoadblockVisibilityPolicy(it) } ?: RoadblockVisibilityPolicy.NEVER,
                    roadblockType = RoadblockType.SCREEN,
                    accountFlowEnabled = System.getProperty("neutron.accountFlow.enabled").toBoolean(),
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
            // An empty object expression compiles only when the interface gives every member a
            // default, so these configs keep all of their interfaces' defaults.
            override val winbackSubscriptionConfig = object : WinbackSubscriptionConfig {}
            override val rootDetectorConfig = object : RootDetectorConfig {}
            override val compositeExceptionWrapperEnabled = false
            override val contentCardsConfig = object : ContentCardsConfig {}
            override val countryDetectionConfig = CountryDetectionConfig(defaultDebugCountryCode = "")
            override val relatedTrayConfig = RelatedTrayConfig.LocalConfig
            override val fallbackImageAllowed = false
            // Tablet landscape is off unless its property is true; FlavorConfigModule exposes this
            // config as a binding of its own.
            override val tabletLandscapeOrientationConfig = TabletLandscapeOrientationConfig(
                tabletLandscapeOrientationEnabled = System.getProperty("neutron.tabletLandscape.enabled").toBoolean()
            )
        }
    }
}
