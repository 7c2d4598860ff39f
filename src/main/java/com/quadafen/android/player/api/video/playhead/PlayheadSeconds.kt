package com.quadafen.android.player.api.video.playhead

/** A playhead in whole seconds. */
data class PlayheadSeconds(val value: Long) {
    constructor(milliseconds: PlayheadMiliSeconds) : this(milliseconds.value / 1000)
}
