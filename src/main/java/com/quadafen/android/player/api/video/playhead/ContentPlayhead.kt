/*
 * Exposes a content playhead position in seconds and milliseconds; EMPTY is a zero position, and
 * getMillisecondsInJava unwraps the millisecond value.
 */
package com.quadafen.android.player.api.video.playhead

interface ContentPlayhead {
    val seconds: PlayheadSeconds
    val milliseconds: PlayheadMiliSeconds

    fun getMillisecondsInJava(): Long = milliseconds.value

    companion object {
        val EMPTY = object : ContentPlayhead {
            override val seconds = PlayheadSeconds(0)
            override val milliseconds = PlayheadMiliSeconds(0L)
        }
    }
}
