/*
 * Wraps each added event in a one-event batch, stamped with a random UUID and the current time,
 * and hands it to the serializer. A subscription made at construction stores every JSON string the
 * serializer emits, then asks the send task to schedule a send.
 */
package com.ralleria.android.eden.internal.queue

import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.eden.internal.EventsSerializer
import com.ralleria.android.eden.internal.model.EventBulkEntity
import com.ralleria.android.eden.internal.model.EventEntity
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository
import io.reactivex.disposables.Disposable
import org.threeten.bp.Instant
import timber.log.Timber
import java.util.UUID

/** Stamps each event, stores it serialized and asks the send task to send what is stored. */
internal class EventsSendQueue(
    private val eventsSerializer: EventsSerializer,
    private val itemsRepository: ItemsRepository,
    private val eventsSendTask: EventsSendTask
) {
    /**
     * An error on this stream is logged and ends the subscription, so nothing emitted afterwards
     * is stored.
     */
    private val storing: Disposable = eventsSerializer.eventObserver
        .subscribe({ json ->
            itemsRepository.add(json)
            eventsSendTask.scheduleSendingEventsQueue()
        }, { Timber.e(it, "Storing events failed") })

    fun add(event: Event) {
        eventsSerializer.serializeEvents(
            EventBulkEntity(listOf(EventEntity(UUID.randomUUID().toString(), Instant.now(), event.type, event)))
        )
    }

    fun destroy() {
        storing.dispose()
        eventsSendTask.destroy()
    }
}
