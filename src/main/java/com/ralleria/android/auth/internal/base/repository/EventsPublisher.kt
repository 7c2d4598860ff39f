/*
 * Offers a shared stream of user-event batches: publish pushes non-empty lists, and collectors
 * read them from events.
 */
package com.ralleria.android.auth.internal.base.repository

import com.ralleria.android.auth.api.accesstoken.model.UserEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/** The user events that the sign-in client learns of, for the app. */
internal interface EventsPublisher {
    val events: Flow<List<UserEvent>>

    fun publish(events: List<UserEvent>)
}

@Singleton
internal class EventsPublisherImpl @Inject constructor() : EventsPublisher {
    /**
     * There is no replay and room for 16 extra batches, so tryEmit never suspends. A batch
     * published while nobody collects is lost, and batches beyond 16 waiting on a slow collector
     * are dropped.
     */
    private val flow = MutableSharedFlow<List<UserEvent>>(extraBufferCapacity = 16)

    override val events: Flow<List<UserEvent>> = flow.asSharedFlow()

    override fun publish(events: List<UserEvent>) {
        if (events.isNotEmpty()) flow.tryEmit(events)
    }
}
