/*
 * Makes a finite list scroll as if it were endless. The reported item count starts at the real
 * list size and grows by one each time the last reported position is bound. Positions past the
 * real size wrap back to the start through the modulo in getRealPosition, so getItem repeats items
 * in order. getItemPosition throws, because one item appears at many adapter positions.
 */
package com.ralleria.android.neutron.home.ui

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewItemViewHolder

class EnhancedFeaturedRecyclerViewAdapter<Item : BindableAdapterItem> (builder: BindingRecyclerViewAdapter.Builder<Item>) :
    BindingRecyclerViewAdapter<Item>(builder) {

    private var modifiedItemCount = 0

    /**
     * Wraps an adapter position onto the real list. With 3 items, position 7 gives 1. The list
     * must not be empty here, since a size of zero would divide by zero.
     */
    fun getRealPosition(adapterPosition: Int) = adapterPosition % items.size

    override fun getItemPosition(item: Item) = throw UnsupportedOperationException("Not supported")

    override fun getItems(): MutableList<Item> {
        return super.getItems()
    }

    override fun setItems(value: List<Item>) {
        super.setItems(value)

        // The reported count only grows while the list is non-empty, and an empty list resets it to zero.
        if (modifiedItemCount < value.size && items.isNotEmpty()) {
            modifiedItemCount = value.size
        } else if (items.isEmpty()) {
            modifiedItemCount = 0
        }
    }

    override fun getItem(position: Int): Item {
        val realPosition = getRealPosition(position)
        return super.getItem(realPosition)
    }

    override fun getItemCount(): Int {
        return modifiedItemCount
    }

    override fun onBound(viewHolder: BindingRecyclerViewItemViewHolder<*, Item>, adapterPosition: Int) {
        super.onBound(viewHolder, adapterPosition)

        // Binding the last reported position adds one more slot. With a count of 3, binding
        // position 2 makes the count 4, and position 3 then shows item 0.
        if (adapterPosition == modifiedItemCount - 1) {
            modifiedItemCount++
        }
    }
}
