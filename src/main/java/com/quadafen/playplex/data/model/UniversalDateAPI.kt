package com.quadafen.playplex.data.model

/** A date of the feeds: seconds since the epoch. */
data class UniversalDateAPI(
    val timestamp: Long? = null,
    val timezone: String? = null
)
