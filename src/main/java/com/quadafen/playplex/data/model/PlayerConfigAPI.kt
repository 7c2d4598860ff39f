package com.quadafen.playplex.data.model

/** The rating overlay of the player. */
data class PlayerConfigAPI(
    val showRatingIcons: Boolean? = null,
    val ratingsRegulationUrl: String? = null,
    val sizePercentage: Int? = null,
    val overlayDuration: Int? = null,
    val positionPercentageX: Int? = null,
    val positionPercentageY: Int? = null
)
