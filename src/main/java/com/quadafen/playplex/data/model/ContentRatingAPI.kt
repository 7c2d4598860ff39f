package com.quadafen.playplex.data.model

/** A content rating. */
data class ContentRatingAPI(
    val typeName: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val imageTitle: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val descriptors: List<ImageAPI>? = null
)
