package com.quadafen.playplex.domain.model

import com.quadafen.playplex.session.database.SessionType

/** A video as a saved session names it: its mgid, length and session type (null for kinds with none). */
data class ContentInfo(
    val mgid: String,
    val durationInMillis: Long,
    val sessionType: SessionType?
) {
    companion object {
        /** No video, e.g. no next video after the one saved. */
        val NONE = ContentInfo("", 0L, null)
    }
}
