package com.quadafen.playplex.session.database

/** The answer of a session lookup: a stored [SessionModel] or [SessionModelNotFound]. */
sealed interface SessionModelResponse

/** No session is stored for the video looked up. */
object SessionModelNotFound : SessionModelResponse

/**
 * The stored viewing session of one video: where playback stopped, the video's length, whether it
 * was watched to the end and when the session was last saved.
 */
data class SessionModel(
    val seriesMgid: String,
    val mgid: String,
    val type: SessionType,
    val playheadPosition: Long = 0L,
    val videoLength: Long = 0L,
    val isWatched: Boolean = false,
    val contentSession: String? = null,
    val updatedAt: Long = 0L
) : SessionModelResponse

/**
 * The session saved last, or null for an empty list; with [includeWatched] false, watched
 * sessions are skipped.
 */
fun List<SessionModel>.getMostRecentSession(includeWatched: Boolean): SessionModel? =
    filter { includeWatched || !it.isWatched }.maxByOrNull { it.updatedAt }
