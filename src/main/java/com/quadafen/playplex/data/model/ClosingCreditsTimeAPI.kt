package com.quadafen.playplex.data.model

/** Where the closing credits start, in seconds. */
data class ClosingCreditsTimeAPI(
    val time: Double? = null,
    val autoSkip: Boolean? = null
)
