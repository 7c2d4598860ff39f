package com.sybenia.playplex.databinding.recyclerview

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Holds one row's binding; [viewType] is the type the row was created for.
 */
class BindingRecyclerViewItemViewHolder<Binding : ViewDataBinding, Item : BindableAdapterItem>(
    val binding: Binding,
    val viewType: Int
) : RecyclerView.ViewHolder(binding.root) {
    val view: View get() = itemView
    var item: Item? = null
}
