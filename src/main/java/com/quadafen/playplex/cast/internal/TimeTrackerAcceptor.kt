package com.quadafen.playplex.cast.internal

import com.quadafen.playplex.cast.internal.event.VideoEvent
import com.quadafen.playplex.cast.internal.event.VideoEventAcceptor
import javax.inject.Inject

/**
 * The time played of the receiver's current video: each progress step forward counts (a jump of more
 * than [MAX_STEP_MS], a seek, does not); a new video starts from zero.
 */
internal class TimeTrackerAcceptor @Inject constructor() : VideoEventAcceptor {
    var playedTimeInMillis: Long = 0
        private set
    private var lastProgressMs = -1L

    override fun accept(event: VideoEvent.OnProgressUpdatedEvent) {
        val step = event.progressMs - lastProgressMs
        if (lastProgressMs >= 0 && step in 1..MAX_STEP_MS) playedTimeInMillis += step
        lastProgressMs = event.progressMs
    }

    override fun accept(event: VideoEvent.VideoChangedEvent) = dispose()

    fun dispose() {
        playedTimeInMillis = 0
        lastProgressMs = -1
    }

    private companion object {
        const val MAX_STEP_MS = 5_000L
    }
}
