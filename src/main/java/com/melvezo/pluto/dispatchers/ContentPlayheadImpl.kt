package com.melvezo.pluto.dispatchers

import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.api.video.playhead.PlayheadMilliseconds
import com.quadafen.android.player.api.video.playhead.PlayheadSeconds

private class ContentPlayheadImpl(override val milliseconds: PlayheadMilliseconds) : ContentPlayhead {
    /**
     * Seconds are derived once from the same millisecond value.
     */
    override val seconds: PlayheadSeconds = PlayheadSeconds(milliseconds)
}
