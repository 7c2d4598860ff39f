package com.quadafen.playplex.reporting.eden

/**
 * What played when a report was made: the ad's reference and the track language chosen, or the
 * player's client, session, media and chapter ids.
 */
data class ContentMetadata(
    val adRef: String? = null,
    val language: String? = null,
    val clientId: String? = null,
    val sessionId: String? = null,
    val mediaId: String? = null,
    val chapterId: String? = null
) : Metadata
