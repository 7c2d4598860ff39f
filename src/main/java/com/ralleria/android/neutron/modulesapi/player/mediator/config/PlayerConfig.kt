package com.ralleria.android.neutron.modulesapi.player.mediator.config

/** The player's settings: its context (ads, plugins, tracking), its features and its rating overlay. */
class PlayerConfig(
    playerContextConfig: PlayerContextConfig,
    playerFeaturesConfig: PlayerFeaturesConfig,
    val playerRatingsOverlayConfig: PlayerRatingsOverlayConfig
) {
    val contextConfig: PlayerContextConfig = playerContextConfig
    val featuresConfig: PlayerFeaturesConfig = playerFeaturesConfig
}
