package com.quadafen.playplex.data.model

/** Display parameters of a module or promo. */
data class ParametersAPI(
    val cellSize: String? = null,
    val aspectRatio: String? = null,
    val autoplay: Boolean? = null,
    val sortOrder: String? = null,
    val icon: String? = null,
    val massiveUpsellScreen: Boolean? = null
)
