package com.quadafen.playplex.data.model

/** One live TV channel. */
data class LiveTvItemAPI(
    val id: String? = null,
    val mgid: String? = null,
    val title: String? = null,
    val description: String? = null,
    val channelId: String? = null,
    val streamUrl: String? = null,
    val images: List<ImageAPI>? = null,
    val epgUrl: String? = null
)
