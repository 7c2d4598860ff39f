/*
 * Drives the listeners from a polling loop. update swaps in session data, and the observable
 * delegate calls openSession only for a new non-null stream session; checkCurrent feeds each
 * listener the window since the previous poll, and close hands them the last window with possibly
 * null data.
 */
package tech.priralin.videogateway.common.pluto.events

import kotlin.properties.Delegates
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

private const val EVENT_LOOP_TIME_MS = 500L

internal class PlutoEventDispatcherImpl(
    private val dateTimeProxy: DateTimeProxy,
    private val eventListeners: List<EventListener>
) : PlutoEventDispatcher {

    /**
     * Start of the next window; each computed window moves it to one past its end, so windows
     * never overlap.
     */
    private var lastUpdate = 0L

    // Opens the listeners when a new stream session arrives
    private var contentData: ContentSessionData? by Delegates.observable<ContentSessionData?>(null) { _, oldValue, newValue ->
        if (newValue != null && oldValue?.streamSession != newValue.streamSession) {
            openSession(newValue)
        }
    }

    override fun checkCurrent() {
        // The window is taken even without session data, so lastUpdate still advances.
        val updateInterval = updateInterval()
        contentData?.let { data ->
            eventListeners.forEach { listener ->
                listener.process(data, updateInterval)
            }
        }
    }

    override fun close() {
        val updateInterval = updateInterval()
        eventListeners.forEach { listener ->
            listener.close(contentData, updateInterval)
        }
    }

    private fun updateInterval() =
        dateTimeProxy.getIntervalFrom(lastUpdate, EVENT_LOOP_TIME_MS).also { lastUpdate = it.last + 1 }

    internal fun openSession(contentSessionData: ContentSessionData) {
        eventListeners.forEach { listener -> listener.open(contentSessionData) }
    }

    fun update(newContentData: ContentSessionData?) {
        contentData = newContentData
    }
}
