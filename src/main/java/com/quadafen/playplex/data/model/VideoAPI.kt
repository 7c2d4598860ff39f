package com.quadafen.playplex.data.model

/** A video of a series item. */
data class VideoAPI(
    val id: String? = null,
    val mgid: String? = null,
    val title: String? = null,
    val url: String? = null,
    val duration: Double? = null
)
