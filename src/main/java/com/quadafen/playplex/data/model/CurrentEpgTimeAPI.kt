package com.quadafen.playplex.data.model

/** A time of the EPG in milliseconds. */
data class CurrentEpgTimeAPI(
    val timestamp: Long? = null
)
