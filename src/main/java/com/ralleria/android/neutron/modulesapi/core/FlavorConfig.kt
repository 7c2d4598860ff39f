/*
 * Collects the per-flavor settings into one interface and extends the reporting and A/B testing
 * config contracts, so a single implementation supplies all three. Every member is a read-only
 * property. Most are nested config objects grouped by feature, and a few are plain Boolean flags.
 */
package com.ralleria.android.neutron.modulesapi.core

import com.ralleria.android.neutron.modulesapi.abtesting.AbTestingConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bff.BffConfig
import com.ralleria.android.neutron.modulesapi.dev.ApiType
import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import com.ralleria.android.neutron.modulesapi.reporting.ReportingConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.modulesapi.splash.MigrateAccountStrategy
import com.ralleria.android.neutron.modulesapi.splash.MigrateSubscriptionStrategy
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.ralleria.android.neutron.modulesapi.tabletlandscapeorientation.TabletLandscapeOrientationConfig

/**
 * Implementations must also provide every member of ReportingConfig and AbTestingConfig, not only
 * the members declared here.
 */
interface FlavorConfig :
    ReportingConfig,
    AbTestingConfig {
    val playerFlavorConfig: PlayerFlavorConfig
    val settingsConfig: SettingsConfig
    val cmpConfig: CmpConfig
    val balaConfig: BalaConfig
    /**
     * This is kept separate from splashConfig, and its type comes from this core package rather
     * than the splash package.
     */
    val splashLayoutConfig: SplashLayoutConfig
    val splashConfig: SplashConfig
    val bffConfig: BffConfig
    val accountsMigrationType: MigrateAccountStrategy
    val subscriptionMigrationType: MigrateSubscriptionStrategy
    val premiumSettingsConfig: PremiumSettingsConfig
    val bentoConfig: BentoConfig
    val defaultApiType: ApiType
    val roadblockScreenConfig: RoadblockScreenConfig
    val authConfig: AuthConfig
    val winbackSubscriptionConfig: WinbackSubscriptionConfig
    val rootDetectorConfig: RootDetectorConfig
    /**
     * A plain Boolean switch that carries no nested config object.
     */
    val compositeExceptionWrapperEnabled: Boolean
    val contentCardsConfig: ContentCardsConfig
    val countryDetectionConfig: CountryDetectionConfig
    /**
     * The type is the LocalConfig variant rather than RelatedTrayConfig itself, so implementations
     * must provide that specific variant.
     */
    val relatedTrayConfig: RelatedTrayConfig.LocalConfig
    val fallbackImageAllowed: Boolean
    val tabletLandscapeOrientationConfig: TabletLandscapeOrientationConfig
}
