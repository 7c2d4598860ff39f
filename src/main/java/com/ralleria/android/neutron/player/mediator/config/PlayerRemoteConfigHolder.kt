package com.ralleria.android.neutron.player.mediator.config

import javax.inject.Inject
import javax.inject.Singleton

/** Holds the player settings that the remote configuration gives; its defaults until one is given. */
@Singleton
class PlayerRemoteConfigHolder @Inject constructor() {
    private val playerFlavorRemoteConfig = PlayerFlavorRemoteConfig()

    fun getPlayerFlavorRemoteConfig(): PlayerFlavorRemoteConfig = playerFlavorRemoteConfig
}

/** The player settings of the remote configuration: how long the controls stay up and the tracking switches. */
data class PlayerFlavorRemoteConfig(
    val controlsTimeoutSeconds: Int = 5,
    val principalEnabled: Boolean = false,
    val dopplerEnable: Boolean = false,
    val isOverlayFromNeutron: Boolean = false
)
