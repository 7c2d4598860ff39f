package com.ralleria.android.eden.internal

import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.eden.internal.queue.EventsSendQueue

/** One configured pipeline: each event passes the [plugins] and goes into the send queue. */
internal class EdenCore(
    private val plugins: List<(Event) -> Event>,
    private val eventsSendQueue: EventsSendQueue
) {
    fun sendEvent(event: Event) {
        eventsSendQueue.add(plugins.fold(event) { current, plugin -> plugin(current) })
    }

    fun destroy() {
        eventsSendQueue.destroy()
    }
}
