/*
 * Keeps a LayoutManager saved state per string key, so lists can get their scroll position back
 * after being rebound or after the saved state is restored. Stored states are read from a
 * SavedStateHandle bundle at construction and written back through a provider that copies the map
 * when the handle saves. register hooks a listener onto a RecyclerView that marks its key after
 * horizontal movement and saves the state once scrolling goes idle. restore applies a stored state
 * to a LayoutManager, and remove or clear drop entries.
 */
package com.sybenia.playplex.databinding.recycler.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import java.lang.ref.WeakReference

class ScrollStateHolderImpl(savedState: SavedStateHandle? = null) : ScrollStateHolder {
    private val scrollStates = HashMap<String, Parcelable>()
    /**
     * Keys scrolled horizontally since their last save or restore; only these are saved when
     * scrolling stops.
     */
    private val scrolledKeys = mutableSetOf<String>()
    private val scrollListeners = HashMap<String, RecyclerView.OnScrollListener>()
    /**
     * Held weakly so a registered RecyclerView can still be collected; the view stored for a key
     * may also be null.
     */
    private val scrollViews = HashMap<String, WeakReference<RecyclerView?>>()

    init {
        savedState?.get<Bundle>(SCROLL_STATES)?.let { states ->
            states.keySet().forEach { key ->
                states.getParcelable<Parcelable>(key)?.let { parcelable ->
                    scrollStates[key] = parcelable
                }
            }
        }
        // The lambda runs when the handle saves and reads the map then, so later save, remove and
        // clear calls are reflected in the bundle.
        savedState?.setSavedStateProvider(SCROLL_STATES) {
            Bundle().apply {
                scrollStates.forEach { (key, parcelable) ->
                    putParcelable(key, parcelable)
                }
            }
        }
    }

    override fun register(key: String, recyclerView: RecyclerView?) {
        // Registering the same view again for a key returns early, so listeners are not stacked; a
        // different view first takes the old listener off the previously stored view.
        scrollListeners[key]?.let { old ->
            if (recyclerView == scrollViews[key]?.get()) {
                return
            } else {
                scrollViews[key]?.get()?.removeOnScrollListener(old)
            }
        }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolledKeys.contains(key)) {
                    val layoutManager = recyclerView.layoutManager ?: return
                    save(key, layoutManager)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only horizontal movement marks the key, so a vertical-only scroll with dx = 0
                // never leads to a save.
                if(dx != 0) scrolledKeys.add(key)
            }
        }
        recyclerView?.addOnScrollListener(scrollListener)
        scrollListeners[key] = scrollListener
        scrollViews[key] = WeakReference(recyclerView)
    }

    /**
     * The listener is taken off only the view passed in, not the one stored for the key.
     */
    override fun unregister(key: String, recyclerView: RecyclerView?) {
        scrollListeners[key]?.let { listener ->
            recyclerView?.removeOnScrollListener(listener)
        }
        scrollListeners.remove(key)
        scrollViews.remove(key)
    }

    override fun save(key: String, layoutManager: RecyclerView.LayoutManager) {
        val parcelable = layoutManager.onSaveInstanceState()
        // A null state from the layout manager leaves the previous entry and the scrolled mark as
        // they were.
        if (parcelable != null) {
            scrollStates[key] = parcelable
            scrolledKeys.remove(key)
        }
    }

    override fun restore(key: String, layoutManager: RecyclerView.LayoutManager) {
        // With nothing stored for the key this is a no-op, and the scrolled mark stays.
        val parcelable = scrollStates[key] ?: return
        layoutManager.onRestoreInstanceState(parcelable)
        scrolledKeys.remove(key)
    }

    override fun remove(key: String) {
        scrolledKeys.remove(key)
        scrollStates.remove(key)
    }

    fun clear(recyclerView: RecyclerView?) {
        // Listeners are detached only from the given view; emptying scrollStates below also means
        // the next saved bundle is empty.
        recyclerView?.let { rv ->
            scrollListeners.forEach { entry ->
                rv.removeOnScrollListener(entry.value)
            }
        }

        scrollStates.clear()
        scrolledKeys.clear()
        scrollListeners.clear()
        scrollViews.clear()
    }

    companion object {
        const val SCROLL_STATES = "scroll_states"
    }
}
