package com.quadafen.android.player.api.video.playhead

/** A playhead in milliseconds. */
data class PlayheadMiliSeconds(val value: Long)
