package com.melvezo.android.player

import com.quadafen.android.player.utils.adapters.AdaptedEvent

/**
 * Receives the player events that an event adapter turned into [AdaptedEvent]s.
 */
fun interface EventAdapterDispatcher {
    fun dispatch(event: AdaptedEvent)
}
