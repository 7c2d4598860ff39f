/*
 * Wraps a data-binding row in a RecyclerView holder that is also its own LifecycleOwner, so
 * observers the layout registers follow the row's attach state. bind stores an ItemViewModel and
 * an optional listener, pushes the model into the binding and calls onBind. Focus, click and key
 * events from the root view are then forwarded to both the model and the listener, and with no
 * model bound each handler does nothing. The lifecycle moves between CREATED and STARTED through
 * onAttached and onDetached, and unbind closes a bind.
 */
package com.sybenia.playplex.databinding.recycler.internal

import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.RowIdProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder

internal class DataBindingViewHolder private constructor(
    private val binding: ViewDataBinding,
    unsafeLifecycleRegistry: Boolean
) : RecyclerView.ViewHolder(binding.root), LifecycleOwner, RowIdProvider {
    private val lifecycleRegistry: LifecycleRegistry
    private var hasFocus = false
    internal var itemViewModel: ItemViewModel? = null
    internal var itemEventListener: ItemEventListener? = null

    constructor(binding: ViewDataBinding) : this(binding, true)

    init {
        // A true flag, which the public constructor passes, builds the standard LifecycleRegistry;
        // false, passed only by createUnsafe, builds one through LifecycleRegistry.createUnsafe.
        lifecycleRegistry = if (unsafeLifecycleRegistry) {
            LifecycleRegistry(this)
        } else {
            LifecycleRegistry.createUnsafe(this)
        }
        val view = binding.root
        // Focus and click listeners are attached only if the root is focusable when the holder is
        // built; a non-focusable root still gets the key listener below.
        if (view.isFocusable) {
            view.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) = setHasFocus(hasFocus)
            }
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val vm = itemViewModel ?: return
                    vm.onClick()
                    // adapterPosition is read when the click happens, so it reflects the row's
                    // place at that moment rather than at bind time.
                    itemEventListener?.onItemClick(adapterPosition, vm)
                }
            })
        }
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                val vm = itemViewModel ?: return false
                // Returning false when no model or no listener is bound lets the key event
                // continue to the view's normal handling.
                return itemEventListener?.onItemKey(adapterPosition, vm, keyCode, event) ?: false
            }
        })
        // Starting at CREATED keeps LiveData observers the binding registers with this owner
        // inactive until onAttached moves it to STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        binding.lifecycleOwner = this
    }

    /**
     * Null unless the bound model also implements RowIdProvider.
     */
    override fun getRowId(): Int? = (itemViewModel as? RowIdProvider)?.getRowId()

    val scrollStateKey: String? get() = (itemViewModel as? ScrollStateHolder.KeyProvider)?.getScrollStateKey()

    val scrollStateIntegrator: ScrollStateHolder.Integrator? get() {
        return itemViewModel as? ScrollStateHolder.Integrator
    }

    private fun setHasFocus(value: Boolean) {
        // Only a real change is forwarded, so gaining focus twice in a row fires
        // onFocusChange(true) once.
        if (hasFocus != value) {
            hasFocus = value
            itemViewModel?.let { viewModel ->
                viewModel.onFocusChange(value)
                itemEventListener?.onItemFocusChange(adapterPosition, viewModel, value)
            }
        }
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    fun bind(itemViewModel: ItemViewModel, itemEventListener: ItemEventListener?) {
        this.itemViewModel = itemViewModel
        this.itemEventListener = itemEventListener
        binding.setVariable(itemViewModel.variableId, itemViewModel)
        // Executes bindings at once so the views show the new model before onBind runs, instead of
        // on the next frame.
        binding.executePendingBindings()
        this.itemViewModel?.onBind()
    }

    fun unbind() {
        // Forces a focus loss first, so a focused row reports onFocusChange(false) before
        // onUnbind; the model and listener references are kept afterwards.
        setHasFocus(false)
        itemViewModel?.onUnbind()
    }

    fun onAttached() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDetached() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    companion object {
        internal fun createUnsafe(binding: ViewDataBinding): DataBindingViewHolder {
            return DataBindingViewHolder(binding, false)
        }
    }
}
