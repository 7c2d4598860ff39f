/*
 * Turns content events for a PlutoContentItem into calls on the repeater of registered
 * VMNPlayerDelegates, passing the item's uvpData and its current position. Some event types change
 * the item itself instead of, or as well as, notifying delegates: progress moves its playhead,
 * session completion interrupts it and close closes it. Events for an item outside a session are
 * dropped unless their type is in acceptedEvents.
 */
package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.ContentEventType
import com.melvezo.pluto.PlutoContentItem
import com.melvezo.pluto.gateway.PlutoDateTimeProxy
import com.melvezo.pluto.toPlayhead
import com.melvezo.pluto.toRange
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.mgmt.RegisteringRepeater

class DelegateDispatcher(
    private val repeater: RegisteringRepeater<VMNPlayerDelegate>,
    private val plutoDateTimeProxy: PlutoDateTimeProxy
) : Dispatcher {

    // Events that are handled even when the content item is not in a session
    private val acceptedEvents = listOf(
        ContentEventType.PROGRESS,
        ContentEventType.LOADED,
        ContentEventType.CHAPTER_END,
        ContentEventType.CLOSED
    )

    override fun onEvent(event: ContentEvent, contentItem: PlutoContentItem) {
        // Any other type for an item that is out of session returns here without a delegate call.
        if (!contentItem.inSession() && !acceptedEvents.contains(event.type)) {
            return
        }
        val data = contentItem.uvpData
        // This is read before the switch, so a PROGRESS update affects only later events.
        val position = contentItem.position
        when (event.type) {
            ContentEventType.LOADED -> repeater.onLoad(data, event, position)
            ContentEventType.BUFFER_STARTED -> repeater.onStall(data, event, position)
            ContentEventType.BUFFER_ENDED -> repeater.onEndStall(data, event, position)
            ContentEventType.FIRST_FRAME -> repeater.onRenderFirstFrame(data, event)
            ContentEventType.PLAY -> repeater.onPlay(data, event, position)
            ContentEventType.PAUSE -> repeater.onPause(data, position)
            ContentEventType.PROGRESS -> {
                // Progress only moves the item's playhead, and a null event position resets it to
                // zero; no delegate is called.
                contentItem.update(event.position.toPlayhead())
            }
            ContentEventType.ADS_STARTED -> repeater.onAdsStarted(data, event)
            ContentEventType.ADS_ENDED -> repeater.onAdsEnded(data, event)
            ContentEventType.AD_STARTED -> repeater.onAdStarted(plutoDateTimeProxy, data, event)
            ContentEventType.AD_PLAY -> repeater.onAdPlay(plutoDateTimeProxy, data, event)
            // Ad progress also receives the item's interval, converted to a millisecond range.
            ContentEventType.AD_PROGRESS -> repeater.onAdProgress(plutoDateTimeProxy, data, event, contentItem.interval.toRange(data))
            ContentEventType.AD_ENDED -> repeater.onAdEnded(plutoDateTimeProxy, data, event)
            ContentEventType.CHAPTER_START -> repeater.onChapterStart(data, event, position)
            ContentEventType.CHAPTER_PROGRESS -> repeater.onChapterProgress(data, event, position, contentItem.interval)
            ContentEventType.CHAPTER_END -> repeater.onChapterEnd(data, event, position)
            ContentEventType.SESSION_START -> repeater.onSessionStart(event.streamSession, data, event, position)
            // No delegate call happens here; the item is only interrupted.
            ContentEventType.SESSION_COMPLETED -> contentItem.interrupt()
            ContentEventType.CLOSED -> {
                // Delegates hear of completion before the item is closed.
                repeater.onCompleted(data, event, position)
                contentItem.close()
            }
            ContentEventType.BACKGROUND -> repeater.onBackground(data, event)
            ContentEventType.FOREGROUND -> repeater.onForeground(data, event)
            else -> {}
        }
    }
}
