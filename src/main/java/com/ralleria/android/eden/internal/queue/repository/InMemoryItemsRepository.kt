package com.ralleria.android.eden.internal.queue.repository

/** Keeps the batches in memory until they are sent; a failed send keeps them for the next try. */
internal class InMemoryItemsRepository : ItemsRepository {
    private val items = mutableListOf<SavedItem>()
    private var nextId = 0L

    @Synchronized
    override fun add(json: String) {
        items.add(SavedItem(nextId++, json))
    }

    @Synchronized
    override fun getAll(): List<SavedItem> = items.toList()

    @Synchronized
    override fun delete(items: List<SavedItem>) {
        this.items.removeAll(items.toSet())
    }
}
