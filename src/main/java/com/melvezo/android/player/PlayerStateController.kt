package com.melvezo.android.player

/** Whether the player should play once ready, and whether it was closed. */
internal class PlayerStateController {
    var playWhenReady: Boolean = false
    var isClosed: Boolean = false
}
