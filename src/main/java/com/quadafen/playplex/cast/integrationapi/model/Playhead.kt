package com.quadafen.playplex.cast.integrationapi.model

/** Where a cast item stands: the receiver's [position] and stream position, and the played times the session stores. */
data class Playhead(
    val position: Long = 0,
    val streamPosition: Long = 0
) {
    var absoluteTimeInMs: Long = 0
    var relativeTimeInMs: Long = 0
}
