package com.quadafen.playplex.data.model

/** An image of a feed item; url is a plain address. */
data class ImageAPI(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val aspectRatio: String? = null,
    val usage: String? = null,
    val title: String? = null,
    val mgid: String? = null
)
