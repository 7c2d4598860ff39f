package com.quadafen.android.player.controls

/** Told each time the media controls show or hide. */
fun interface MediaControlsVisibilityChangesListener {
    fun onVisibilityChanged(visible: Boolean)
}
