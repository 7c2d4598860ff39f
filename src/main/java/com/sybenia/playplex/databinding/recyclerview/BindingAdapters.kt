package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * Shows [items] through the adapter that [binder] makes; the adapter is made once per binder and
 * then takes each new list. [onItemBoundAt] hears the position of each bound item. A null binder
 * leaves the list as it is.
 */
@Suppress("UNCHECKED_CAST")
@BindingAdapter("binder", "items", "onItemBoundAt", requireAll = false)
fun <Item : BindableAdapterItem> RecyclerView._bind(
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    onItemBoundAt: IntBindingConsumer?
) {
    binder ?: return
    val bindingAdapter = (adapter as? BindingRecyclerViewAdapter<Item>)?.takeIf { it.binder === binder }
        ?: binder.createAdapter().also { adapter = it }
    bindingAdapter.setOnItemBoundAt(onItemBoundAt)
    bindingAdapter.setItems(items.orEmpty())
}

/** Sets the layout manager; null keeps the current one. */
@BindingAdapter("layoutManager")
fun RecyclerView._bind(layoutManager: RecyclerView.LayoutManager?) {
    layoutManager?.let { this.layoutManager = it }
}
