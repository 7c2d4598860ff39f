package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.core.UVPAPIWrapper
import com.melvezo.android.player.thumbnails.UvpThumbnailsController

/**
 * Holds the thumbnails controller of the player; its delegates are dropped when the player is
 * destroyed (18/2).
 */
internal class ThumbnailEventHandler(player: UVPAPIWrapper) : EventHandlerInterface {
    val controller = UvpThumbnailsController(player)

    override fun onEvent(event: UVPEvent) {
        if (event.type == 18 && event.subType == 2) controller.close()
    }
}
