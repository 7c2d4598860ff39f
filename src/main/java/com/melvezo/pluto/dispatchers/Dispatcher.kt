package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.PlutoContentItem

/** Takes a live item's content events, from the player and from its Pluto session. */
interface Dispatcher {
    fun onEvent(event: ContentEvent, contentItem: PlutoContentItem)
}
