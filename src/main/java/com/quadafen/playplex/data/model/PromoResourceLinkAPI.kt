package com.quadafen.playplex.data.model

/** A link shown on a promo. */
data class PromoResourceLinkAPI(
    val type: String? = null,
    val url: String? = null,
    val copy: String? = null,
    val popup: Boolean? = null
)
