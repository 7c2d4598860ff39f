package com.quadafen.playplex.data.model

/** The channel an item airs on. */
data class ChannelAPI(
    val mgid: String? = null,
    val name: String? = null
)
