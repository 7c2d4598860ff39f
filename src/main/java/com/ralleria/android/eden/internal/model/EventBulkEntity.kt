package com.ralleria.android.eden.internal.model

import com.google.gson.annotations.SerializedName
import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.eden.api.model.EventType
import org.threeten.bp.Instant

/** A batch of events as the gateway takes it. */
internal data class EventBulkEntity(val events: List<EventEntity>)

/** One event with its id, the time it happened and its type; its own fields go under data. */
internal data class EventEntity(
    val id: String,
    val timestamp: Instant,
    @SerializedName("type") val type: EventType,
    val data: Event
)
