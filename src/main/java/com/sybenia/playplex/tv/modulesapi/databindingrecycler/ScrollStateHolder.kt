package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import androidx.recyclerview.widget.RecyclerView

/** Keeps the scroll states of nested lists by key, so that a recycled row scrolls back to where it was. */
interface ScrollStateHolder {
    fun register(key: String, recyclerView: RecyclerView?)
    fun unregister(key: String, recyclerView: RecyclerView?)
    fun save(key: String, layoutManager: RecyclerView.LayoutManager)
    fun restore(key: String, layoutManager: RecyclerView.LayoutManager)
    fun remove(key: String)

    /** A row whose scroll state is kept under this key. */
    interface KeyProvider {
        fun getScrollStateKey(): String?
    }

    /** A row that hands its nested list to the holder. */
    interface Integrator {
        fun registerForScrollStateChanges(holder: ScrollStateHolder, key: String, viewHolder: RecyclerView.ViewHolder)
        fun unregisterFromScrollStateChanges(holder: ScrollStateHolder, key: String, viewHolder: RecyclerView.ViewHolder)
        fun saveScrollState(holder: ScrollStateHolder, key: String, viewHolder: RecyclerView.ViewHolder)
        fun restoreScrollState(holder: ScrollStateHolder, key: String, viewHolder: RecyclerView.ViewHolder)
    }
}
