package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * What a data-bound RecyclerView needs besides its items: view types, the diff rules
 * (old item, new item, old position, new position), per-row hooks and the adapter to create.
 */
class BindingRecyclerViewBinder<Item : BindableAdapterItem>(
    val viewTypeHandler: ViewTypeHandler<Item> = MultiViewTypeHandler(),
    val areItemsTheSame: (Item, Item, Int, Int) -> Boolean = { old, new, _, _ -> old == new },
    val areContentsTheSame: (Item, Item, Int, Int) -> Boolean = { old, new, _, _ -> old == new },
    val onBindViewHolder: (ViewDataBinding, Item, Int, List<Any>) -> Unit = { _, _, _, _ -> },
    val onViewRecycled: (ViewDataBinding) -> Unit = { },
    val binderAdapterFactory: (BindingRecyclerViewAdapter.Builder<Item>) -> BindingRecyclerViewAdapter<Item> =
        { BindingRecyclerViewAdapter(it) }
)
