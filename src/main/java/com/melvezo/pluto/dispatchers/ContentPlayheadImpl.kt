/*
 * Wraps a millisecond playhead as a ContentPlayhead and derives the seconds value from it once,
 * when the object is built.
 */
package com.melvezo.pluto.dispatchers

import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.api.video.playhead.PlayheadSeconds

internal class ContentPlayheadImpl(override val milliseconds: PlayheadMiliSeconds) : ContentPlayhead {
    override val seconds: PlayheadSeconds = PlayheadSeconds(milliseconds)
}
