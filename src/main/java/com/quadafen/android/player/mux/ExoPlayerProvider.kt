package com.quadafen.android.player.mux

import com.google.android.exoplayer2.ExoPlayer

/** The ExoPlayer whose states Mux watches; null while the player plays through none. */
interface ExoPlayerProvider {
    val player: ExoPlayer?
}
