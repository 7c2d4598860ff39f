package com.quadafen.playplex.domain.model

/** The channel an item airs on. */
data class Channel(val mgid: String? = null, val name: String? = null)
