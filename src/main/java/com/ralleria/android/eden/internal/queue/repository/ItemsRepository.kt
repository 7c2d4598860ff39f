package com.ralleria.android.eden.internal.queue.repository

/** A serialized batch of events waiting to be sent, with the id its repository gave it. */
internal data class SavedItem(val id: Long, val json: String)

/** Where serialized batches wait until the gateway has them. */
internal interface ItemsRepository {
    fun add(json: String)
    fun getAll(): List<SavedItem>
    fun delete(items: List<SavedItem>)
}
