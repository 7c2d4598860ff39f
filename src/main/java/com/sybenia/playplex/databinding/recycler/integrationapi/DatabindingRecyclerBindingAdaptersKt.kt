/*
 * Binding adapters that let layout XML give a RecyclerView its layout manager, item view models,
 * listeners and scroll state holder. Every adapter except the layout manager one first swaps any
 * adapter that is not a DataBindingListAdapter for a new one, then sets one property on it.
 * Whichever attribute binds first therefore creates the shared adapter, and the later ones reuse
 * it. A null value is ignored and leaves the current adapter as it is.
 */
package com.sybenia.playplex.databinding.recycler.integrationapi

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.databinding.recycler.internal.DataBindingListAdapter
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.databinding.IntBindingConsumer

@Suppress("UNCHECKED_CAST")
@BindingAdapter("onItemBoundAt")
fun RecyclerView.bindItemBoundListener(
    listener: IntBindingConsumer?
) {
    listener?.let {
        // Any other adapter set on this RecyclerView is dropped here, together with whatever state
        // it held.
        if (adapter !is DataBindingListAdapter) {
            adapter = DataBindingListAdapter()
        }
        (adapter as? DataBindingListAdapter)?.itemBoundListener = listener
    }
}

@Suppress("UNCHECKED_CAST")
@BindingAdapter("itemEventListener")
fun RecyclerView.bindItemEventListener(
    listener: ItemEventListener?
) {
    listener?.let {
        if (adapter !is DataBindingListAdapter) {
            adapter = DataBindingListAdapter()
        }
        (adapter as? DataBindingListAdapter)?.itemEventListener = listener
    }
}

@Suppress("UNCHECKED_CAST")
@BindingAdapter("itemViewModels", "hasStableIds", requireAll = false)
fun <T : ItemViewModel> RecyclerView.bindItemViewModels(
    itemViewModels: List<T>?,
    hasStableIds: Boolean
) {
    itemViewModels?.let {
        // setHasStableIds is applied only when this call creates the adapter. If another attribute
        // created it first, the flag is never set. With requireAll = false, a missing hasStableIds
        // binds as false.
        if (adapter !is DataBindingListAdapter) {
            adapter = DataBindingListAdapter().apply {
                setHasStableIds(hasStableIds)
            }
        }

        (adapter as? DataBindingListAdapter)?.itemViewModels = itemViewModels
    }
}

@BindingAdapter("layoutManagerProvider")
fun RecyclerView.bindLayoutManagerProvider(layoutManagerProvider: LayoutManagerProvider?) {
    layoutManagerProvider?.let {
        layoutManager = it.provide(context)
    }
}

@BindingAdapter("scrollStateHolder")
fun RecyclerView.setScrollStateHolder(scrollStateHolder: ScrollStateHolder?) {
    scrollStateHolder?.let {
        if (adapter !is DataBindingListAdapter) {
            adapter = DataBindingListAdapter()
        }
        (adapter as? DataBindingListAdapter)?.scrollStateHolder = scrollStateHolder
    }
}

fun <T : ItemViewModel> RecyclerView.hasItemViewModels(itemViewModels: List<T>?): Boolean {
    return (adapter as? DataBindingListAdapter)?.let {
        // Lists compare by content here. The differ swaps in a submitted list only after its
        // background diff, so right after a new submission this can still compare against the old
        // list.
        it.itemViewModels == itemViewModels
    } ?: false
}
