package com.quadafen.playplex.domain.model

/**
 * What the player hands over to save a viewing session: the time played, the video played and the
 * one that follows it ([ContentInfo.NONE] when none), the playhead and the serialized player
 * content session, if any.
 */
data class VideoSessionInfo(
    val playedTimeInMillis: Long,
    val currentContent: ContentInfo,
    val nextContent: ContentInfo,
    val positionInMillis: Long,
    val contentSession: String? = null
)
