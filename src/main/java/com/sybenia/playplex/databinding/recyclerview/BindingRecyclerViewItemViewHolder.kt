/*
 * Keeps one row's binding, the item last bound to it and that item's position, and serves as a
 * LifecycleOwner whose state onAttached and onDetached switch. bind fills the layout variable at
 * once; unbind clears only what the holder records.
 */
package com.sybenia.playplex.databinding.recyclerview

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Holds one inflated item binding. As a lifecycle owner it is CREATED while detached and STARTED
 * while attached to the window.
 */
class BindingRecyclerViewItemViewHolder<Binding : ViewDataBinding, Item : BindableAdapterItem>(
    val binding: Binding,
    val viewType: Int
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    /**
     * Set to CREATED on construction, so observers see that state before the first attach.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    val view: View get() = itemView

    var item: Item? = null
        private set

    var boundPosition: Int = RecyclerView.NO_POSITION
        private set

    fun bind(item: Item, variableId: Int, position: Int, lifecycleOwner: LifecycleOwner) {
        this.item = item
        boundPosition = position
        // The variable id picks which layout variable receives the item's bindableItem, not the
        // item itself.
        binding.setVariable(variableId, item.bindableItem)
        binding.lifecycleOwner = lifecycleOwner
        // Runs the bindings now, so the row shows the new item before it is next measured or
        // drawn.
        binding.executePendingBindings()
    }

    fun unbind() {
        item = null
        boundPosition = RecyclerView.NO_POSITION
    }

    fun onAttached() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDetached() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }
}
