package com.ralleria.android.neutron.player.ui

/** Told where the seek bar's thumb stands, in pixels from its start. */
interface SeekBarProgress {
    fun onProgress(positionInPixels: Int)
}
