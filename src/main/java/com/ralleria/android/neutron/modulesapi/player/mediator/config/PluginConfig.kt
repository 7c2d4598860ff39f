package com.ralleria.android.neutron.modulesapi.player.mediator.config

/**
 * Which player plugins are on, and how long the player controls stay visible.
 */
data class PluginConfig(
    val isBentoEnabled: Boolean,
    val controlsTimeoutSeconds: Int,
    val isFreeWheelEnabled: Boolean,
    val isFreewheelDynamicInsertionEnabled: Boolean,
    val isOpenMeasurementEnabled: Boolean,
    val isYouboraEnabled: Boolean,
    val isMoatEnabled: Boolean,
    val isMediagenOverlayEnabled: Boolean
)
