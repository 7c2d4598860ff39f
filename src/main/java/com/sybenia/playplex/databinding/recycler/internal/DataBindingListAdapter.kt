/*
 * RecyclerView adapter whose item list is held by an AsyncListDiffer, which compares items using
 * the view models' own sameness checks. Assigning itemViewModels submits the list, and row updates
 * are sent once the diff finishes. Each model's layoutId doubles as its view type, so holders are
 * created by inflating that layout with data binding. On bind, a holder receives its model and the
 * event listener, registers with the scroll state holder and reports its position. Recycling
 * undoes the registration and unbinds, and attaching restores the saved scroll state.
 */
package com.sybenia.playplex.databinding.recycler.internal

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.databinding.IntBindingConsumer
import com.sybenia.shared.android.ktx.inflater

/**
 * The [DataBindingListAdapter] is responsible for wiring up and updating the RecyclerView.
 *
 * The layoutID of the list item is provided through each ItemViewModel, and the DiffUtil
 * determines when/how to update based on the comparisons made by the ItemViewModels.
 */
internal class DataBindingListAdapter : RecyclerView.Adapter<DataBindingViewHolder>() {

    companion object {
        /**
         * areItemsTheSame decides moves, inserts and removals, and only items judged the same are
         * then checked with areContentsTheSame to decide whether to rebind.
         */
        val ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<ItemViewModel>() {
            override fun areItemsTheSame(oldItem: ItemViewModel, newItem: ItemViewModel) =
                oldItem.isTheSameAs(newItem)
            override fun areContentsTheSame(oldItem: ItemViewModel, newItem: ItemViewModel) =
                oldItem.hasTheSameContentAs(newItem)
        }
    }

    var itemEventListener: ItemEventListener? = null
    var itemBoundListener: IntBindingConsumer? = null
    var scrollStateHolder: ScrollStateHolder? = null

    /**
     * The differ is given this adapter so it can dispatch the notify calls for each diff.
     */
    private val itemListDiffer = AsyncListDiffer(this, ITEM_DIFF_CALLBACK)
    /**
     * Submitting the same list instance again is ignored by the differ, so a change must arrive as
     * a new list.
     */
    var itemViewModels: List<ItemViewModel>
        get() = itemListDiffer.currentList
        set(value) = itemListDiffer.submitList(value)

    override fun getItemCount() = itemViewModels.count()

    /**
     * Because the view type is the layout resource id, onCreateViewHolder receives a layout id
     * directly.
     */
    override fun getItemViewType(position: Int) =
        itemViewModels[position].layoutId

    /**
     * Models that provide a rowId use it as the stable id, and all other models fall back to
     * NO_ID. The id only matters if stable ids were switched on.
     */
    override fun getItemId(position: Int) =
        (itemViewModels[position] as? RowIdProvider)?.rowId?.toLong() ?: super.getItemId(position)

    /**
     * The view is not attached to the parent here, because RecyclerView adds the holder's view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): DataBindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            parent.inflater,
            layoutId,
            parent,
            false
        )
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val viewModel = itemViewModels[position]
        holder.bind(viewModel, itemEventListener)
        // Registration happens after bind, so it uses whatever key the holder has after binding.
        scrollStateHolder?.register(holder)
        // The listener receives the adapter position that was just bound.
        itemBoundListener?.invoke(position)
    }

    override fun onViewRecycled(holder: DataBindingViewHolder) {
        // Unregistration happens before unbind, while the holder still has the key and integrator
        // it registered with.
        scrollStateHolder?.unregister(holder)
        holder.unbind()
    }

    override fun onViewAttachedToWindow(holder: DataBindingViewHolder) {
        holder.onAttached()
        // The scroll state is restored only after the holder has handled its own attach.
        scrollStateHolder?.restoreScrollState(holder)
    }

    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder) {
        holder.onDetached()
    }

    /**
     * Each of these helpers does nothing when the holder has no scroll state key or no integrator.
     */
    private fun ScrollStateHolder.register(viewHolder: DataBindingViewHolder) {
        viewHolder.scrollStateKey?.let { viewHolder.scrollStateIntegrator?.registerForScrollStateChanges(this, it, viewHolder) }
    }

    private fun ScrollStateHolder.unregister(viewHolder: DataBindingViewHolder) {
        viewHolder.scrollStateKey?.let { viewHolder.scrollStateIntegrator?.unregisterFromScrollStateChanges(this, it, viewHolder) }
    }

    private fun ScrollStateHolder.saveScrollState(viewHolder: DataBindingViewHolder) {
        viewHolder.scrollStateKey?.let { viewHolder.scrollStateIntegrator?.saveScrollState(this, it, viewHolder) }
    }

    private fun ScrollStateHolder.restoreScrollState(viewHolder: DataBindingViewHolder) {
        viewHolder.scrollStateKey?.let { viewHolder.scrollStateIntegrator?.restoreScrollState(this, it, viewHolder) }
    }
}
