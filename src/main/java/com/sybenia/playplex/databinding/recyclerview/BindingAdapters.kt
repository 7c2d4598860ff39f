package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * Shows [items] through the adapter that [binder] makes; the adapter is made once per binder.
 */
@BindingAdapter(value = ["binder", "items", "onItemBoundAt"], requireAll = false)
fun <Item : BindableAdapterItem> RecyclerView._bind(
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    onItemBoundAt: IntBindingConsumer?
) {
    if (binder == null) return
    @Suppress("UNCHECKED_CAST")
    val current = adapter as? BindingRecyclerViewAdapter<Item>
    val bindingAdapter = if (current != null && current.binder === binder) {
        current
    } else {
        binder.binderAdapterFactory(BindingRecyclerViewAdapter.Builder(binder, findViewTreeLifecycleOwner()))
            .also { adapter = it }
    }
    bindingAdapter.setOnItemBoundAt(onItemBoundAt)
    bindingAdapter.setItems(items ?: emptyList())
}

@BindingAdapter("layoutManager")
fun RecyclerView._bind(layoutManager: RecyclerView.LayoutManager?) {
    if (layoutManager != null && this.layoutManager !== layoutManager) this.layoutManager = layoutManager
}
