package com.ralleria.android.eden.internal.queue

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralleria.android.eden.internal.queue.repository.SavedItem

/** Joins saved batches into one body: their events, in the order saved, under one "events". */
internal class SavedItemsMerger {
    fun mergeData(items: List<SavedItem>): String {
        val events = JsonArray()
        items.forEach { item ->
            JsonParser.parseString(item.json).asJsonObject.getAsJsonArray(EVENTS)?.let(events::addAll)
        }
        return JsonObject().apply { add(EVENTS, events) }.toString()
    }

    private companion object {
        const val EVENTS = "events"
    }
}
