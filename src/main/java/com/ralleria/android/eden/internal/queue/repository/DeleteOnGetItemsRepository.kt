package com.ralleria.android.eden.internal.queue.repository

/** Keeps no cache: the batches are handed out once, so a failed send drops them. */
internal class DeleteOnGetItemsRepository : ItemsRepository {
    private val delegate = InMemoryItemsRepository()

    @Synchronized
    override fun add(json: String) = delegate.add(json)

    @Synchronized
    override fun getAll(): List<SavedItem> = delegate.getAll().also(delegate::delete)

    override fun delete(items: List<SavedItem>) = Unit
}
