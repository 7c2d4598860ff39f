/*
 * Playback state of a video: not started, in progress with position and remaining time, or
 * watched.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.videosession

sealed class VideoSession {
    object NotStarted: VideoSession()
    data class InProgress(
        val playheadPosition: Long = 0L,
        val progressInPercents: Int = 0,
        val remainingTimeInMillis: Long = 0L
    ): VideoSession()
    object Watched: VideoSession()
}
