package com.melvezo.pluto

import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.pluto.dispatchers.PlutoContentEventHandler

/** A live item's Pluto session: the item, and the handler that the player's events go to. */
interface UseCase {
    val contentItem: PlutoContentItem
    val contentEventHandler: EventHandlerInterface
}

class UseCaseImpl(
    override val contentItem: PlutoContentItem,
    override val contentEventHandler: PlutoContentEventHandler
) : UseCase
