/*
 * Builds a PlayerConfig from three sources: the local flavor config, the remote flavor config read
 * through configHolder, and the AppConfiguration read through appConfigurationHolder. create()
 * calls the context, features and ratings overlay builders in turn. Each builder reads its values
 * through private getters, and the getters query their source again on every access, so each
 * create() reflects the current state rather than cached values. The advertising ID and CCPA
 * option are passed on as lambdas, so they are read whenever the consumer calls them, not when the
 * config is built.
 */
package com.ralleria.android.neutron.player.mediator.config

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerRatingsOverlayConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig
import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.domain.model.AppConfiguration
import javax.inject.Inject

class PlayerConfigFactory @Inject constructor(
    private var configHolder: PlayerRemoteConfigHolder,
    private val playerFlavorConfig: PlayerFlavorConfig,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val advertIdStorageReader: AdvertisingIdStorageReader,
    private val consentManagement: ConsentManagement,
) {

    /**
     * Each call builds a new PlayerConfig. The builders share no state, so the order of the three
     * calls does not change the result.
     */
    fun create(): PlayerConfig {
        return PlayerConfig(
            playerContextConfig = createPlayerContextConfig(),
            playerFeaturesConfig = createPlayerFeaturesConfig(),
            playerRatingsOverlayConfig = createPlayerRatingsOverlayConfig()
        )
    }

    private fun createPlayerContextConfig(): PlayerContextConfig {

        // Wrapping the lookups in lambdas defers them, so an advertising ID or consent choice
        // stored after create() is still seen by later callers.
        val advIDProvider: () -> String = {
            advertIdStorageReader.getAdvertisingId()
        }

        val ccpaOptionProvider: () -> String = {
            consentManagement.ccpaOption
        }

        // Plugin flags mix local flavor values with derived ones. moatEnabled and
        // freewheelDynamicInsertionEnabled both return false whenever FreeWheel is off, whatever
        // their other inputs.
        val pluginConfig = PluginConfig(
            isBentoEnabled = bentoEnabled,
            controlsTimeoutSeconds = controlsTimeoutSeconds,
            isFreeWheelEnabled = freeWheelEnabled,
            isFreewheelDynamicInsertionEnabled = freewheelDynamicInsertionEnabled,
            isOpenMeasurementEnabled = openMeasurementEnabled,
            isYouboraEnabled = youboraEnabled,
            isMoatEnabled = moatEnabled,
            isMediagenOverlayEnabled = mediagenOverlayEnabled
        )

        return PlayerContextConfig(
            advertisingId = advIDProvider,
            ccpaOption = ccpaOptionProvider,
            pluginConfig = pluginConfig,
            principalEnabled = principalEnabled,
            uvpPlayerEnabled = uvpPlayerEnabled,
            dopplerEnable = dopplerEnable,
            isOverlayFromNeutron = overlayFromNeutron,
            trackingAVIAProfileUrl = trackingAviaProfileUrl
        )
    }

    /**
     * Unlike the plugin flag, isMoatEnabled here takes the app configuration value alone, without
     * the FreeWheel condition.
     */
    private fun createPlayerFeaturesConfig() =
        PlayerFeaturesConfig(
            areAdMarkersEnabled = playerFlavorConfig.showAdMarkers,
            loadingViewsEnabled = playerFlavorConfig.loadingViewsEnabled,
            isMoatEnabled = appConfig.isMoatEnabled,
            pauseAdsEnabled = audioPlaybackAdsEnabled,
            amazonA9AppId = amazonA9AppId
        )

    private fun createPlayerRatingsOverlayConfig() =
        PlayerRatingsOverlayConfig(
            isRatingsOverlayEnabled = appConfig.showRatingOverlay,
            regulationUrl = ratingsOverlayRegulationUrl,
            ratingOverlaySizePercentage = ratingOverlaySizePercentage,
            ratingOverlayDurationInSeconds = ratingOverlayDuration,
            ratingOverlayPosPercentageX = ratingOverlayPosPercentageX,
            ratingOverlayPosPercentageY = ratingOverlayPosPercentageY,
        )

    private val bentoEnabled
        get() = playerFlavorConfig.bentoEnabled

    /**
     * Each remote-config getter calls getPlayerFlavorRemoteConfig() again, so one create() queries
     * the holder once per remote field.
     */
    private val controlsTimeoutSeconds
        get() = configHolder.getPlayerFlavorRemoteConfig().controlsTimeoutSeconds

    // Moat tracking in the plugin needs FreeWheel ads as well
    private val moatEnabled
        get() = freeWheelEnabled && appConfig.isMoatEnabled

    private val freeWheelEnabled
        get() = playerFlavorConfig.adsConfig.freeWheelEnabled

    /**
     * Dynamic insertion needs both FreeWheel and an A9 app ID. For example, with FreeWheel on and
     * amazonA9AppId null, the result is false. With FreeWheel off, the result is false even if an
     * ID is set.
     */
    private val freewheelDynamicInsertionEnabled
        get() = playerFlavorConfig.adsConfig.freeWheelEnabled &&
                playerFlavorConfig.adsConfig.amazonA9AppId != null

    private val openMeasurementEnabled
        get() = playerFlavorConfig.adsConfig.openMeasurementEnabled

    private val youboraEnabled
        get() = playerFlavorConfig.youboraEnabled

    private val mediagenOverlayEnabled
        get() = playerFlavorConfig.mediagenOverlayEnabled

    private val principalEnabled
        get() = configHolder.getPlayerFlavorRemoteConfig().principalEnabled

    private val uvpPlayerEnabled
        get() = appConfig.uvpPlayerEnabled

    private val dopplerEnable
        get() = configHolder.getPlayerFlavorRemoteConfig().dopplerEnable

    private val audioPlaybackAdsEnabled
        get() = appConfig.pauseAdsEnabled

    private val overlayFromNeutron
        get() = configHolder.getPlayerFlavorRemoteConfig().isOverlayFromNeutron

    private val trackingAviaProfileUrl
        get() = appConfig.trackingAVIAProfileUrl

    private val amazonA9AppId
        get() = playerFlavorConfig.adsConfig.amazonA9AppId

    private val ratingsOverlayRegulationUrl
        get() = appConfig.ratingsRegulationUrl

    private val ratingOverlaySizePercentage
        get() = appConfig.sizePercentage

    private val ratingOverlayDuration
        get() = appConfig.overlayDuration

    private val ratingOverlayPosPercentageX
        get() = appConfig.positionPercentageX

    private val ratingOverlayPosPercentageY
        get() = appConfig.positionPercentageY

    /**
     * There is no caching: every appConfig access calls appConfigurationHolder.get(), so the
     * fields of a single config may come from different holder values if the holder changes during
     * create().
     */
    private val appConfig
        get() = appConfigurationHolder.get()
}
