package com.quadafen.playplex.data.model

/** The live TV channels. */
data class LiveTvListFeedAPI(
    val list: List<LiveTvItemAPI>? = null
)
