package com.quadafen.android.player.instrumentation

import com.quadafen.util.PlayerException

/**
 * Records the milestones of one playback (its errors) until it is closed.
 */
interface InstrumentationSession {
    fun reportErrorMilestone(exception: PlayerException)

    fun close()
}
