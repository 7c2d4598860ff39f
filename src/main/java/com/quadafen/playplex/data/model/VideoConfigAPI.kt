package com.quadafen.playplex.data.model

/** Player settings of the app configuration. */
data class VideoConfigAPI(
    val moatEnabled: Boolean? = null,
    val clipPrerollsEnabled: Boolean? = null,
    val fetchPlayheads: Boolean? = null,
    val videoPlayerAutoHideTime: Int? = null,
    val principalEnabled: Boolean? = null,
    val uvpPlayerEnabled: Boolean? = null,
    val pauseAdsEnabled: Boolean? = null,
    val disableRelatedTray: Boolean? = null,
    val upNextOverlayEnabled: Boolean? = null,
    val videoOverlayRecNumber: String? = null,
    val upsellEndcardEnabled: Boolean? = null,
    val watchlistEnabled: Boolean? = null,
    val multichannelSelectorEnabled: Boolean? = null,
    val liveTvEpgEnabled: Boolean? = null,
    val a9testmode: Boolean? = null,
    val areYouStillWatchingEnabled: Boolean? = null,
    val oneMinuteAreYouStillWatchingTimeoutEnabled: Boolean? = null,
    val chromeCastEnabled: Boolean? = null
)
