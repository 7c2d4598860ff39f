package com.quadafen.android.player.utils.adapters

/** A tracker fed by the player's adapted events. */
interface PlayerEventAdapter {
    fun onEvent(event: AdaptedEvent)
}
