package com.melvezo.pluto.dispatchers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.ContentEventType
import com.melvezo.pluto.PlutoContentItem

/**
 * Turns the player's events of a live item into its content events, each with the stream's position:
 * loaded as the handler is made, then buffering, first frame, play, pause, progress, background,
 * foreground, and closed when the item ends.
 */
class PlutoContentEventHandler(
    private val dispatcher: Dispatcher,
    private val contentItem: PlutoContentItem
) : EventHandlerInterface {

    init {
        dispatcher.onEvent(ContentEvent(ContentEventType.LOADED), contentItem)
    }

    override fun onEvent(event: UVPEvent) {
        val type = when (event.type) {
            4 -> ContentEventType.PROGRESS
            6 -> when (event.subType) {
                1 -> ContentEventType.BUFFER_STARTED
                2 -> ContentEventType.BUFFER_ENDED
                27 -> ContentEventType.FIRST_FRAME
                else -> return
            }
            41 -> when (event.subType) {
                3 -> ContentEventType.PLAY
                4 -> ContentEventType.PAUSE
                else -> return
            }
            12 -> when (event.subType) {
                12 -> ContentEventType.FOREGROUND
                13 -> ContentEventType.BACKGROUND
                else -> return
            }
            10 -> ContentEventType.CLOSED
            else -> return
        }
        dispatcher.onEvent(ContentEvent(type, event.playbackPosition?.contentPosition), contentItem)
    }
}
