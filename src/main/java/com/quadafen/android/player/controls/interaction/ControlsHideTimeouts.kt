package com.quadafen.android.player.controls.interaction

import java.util.concurrent.TimeUnit

/** How long the media controls stay on screen after they were shown or touched. */
class ControlsHideTimeouts(val hideAfterMillis: Long) {
    companion object {
        @JvmField
        val DEFAULT = ControlsHideTimeouts(TimeUnit.SECONDS.toMillis(5))
    }
}
