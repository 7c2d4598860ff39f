package com.ralleria.android.neutron.modulesapi.player.mediator.config

/** The content rating overlay shown over an item: whether it shows, where it links, its size, place and time on screen. */
class PlayerRatingsOverlayConfig(
    isRatingsOverlayEnabled: Boolean,
    regulationUrl: String?,
    ratingOverlaySizePercentage: Int,
    ratingOverlayDurationInSeconds: Int,
    ratingOverlayPosPercentageX: Int,
    ratingOverlayPosPercentageY: Int,
) {
    val showRatingOverlay: Boolean = isRatingsOverlayEnabled
    val clickUrl: String? = regulationUrl
    val sizePercentage: Int = ratingOverlaySizePercentage
    val duration: Int = ratingOverlayDurationInSeconds
    val positionPercentageX: Int = ratingOverlayPosPercentageX
    val positionPercentageY: Int = ratingOverlayPosPercentageY
}
