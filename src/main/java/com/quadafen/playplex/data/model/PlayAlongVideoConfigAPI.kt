package com.quadafen.playplex.data.model

/** Play-along video settings. */
data class PlayAlongVideoConfigAPI(
    val isPIEStreamingEnabled: Boolean? = null
)
