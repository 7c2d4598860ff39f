package com.quadafen.playplex.data.model

/** Where the viewer stopped, in seconds. */
data class PlayheadAPI(
    val position: Double? = null,
    val duration: Double? = null,
    val lastModified: Long? = null
)
