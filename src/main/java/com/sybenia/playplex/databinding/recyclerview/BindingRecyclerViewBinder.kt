package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.android.neutron.bindableadapter.ViewTypeHandler

/**
 * How a RecyclerView shows a list of [BindableAdapterItem]s: the view types, the comparisons that
 * DiffUtil runs on a new list (old item, new item, old position, new position), hooks run when an
 * item is bound to or unbound from its row (binding, item, position, holder), the variable and
 * layout of each item and the adapter to make. The `_bind` binding adapter applies it.
 */
class BindingRecyclerViewBinder<Item : BindableAdapterItem>(
    val viewTypeHandler: ViewTypeHandler<Item> = MultiViewTypeHandler(),
    val areItemsTheSame: (Item, Item, Int, Int) -> Boolean = { oldItem, newItem, _, _ -> oldItem == newItem },
    val areContentsTheSame: (Item, Item, Int, Int) -> Boolean = { oldItem, newItem, _, _ -> oldItem == newItem },
    val onItemBind: (ViewDataBinding, Item, Int, BindingRecyclerViewItemViewHolder<*, Item>) -> Unit = { _, _, _, _ -> },
    val onItemUnbind: (ViewDataBinding, Item, Int, BindingRecyclerViewItemViewHolder<*, Item>) -> Unit = { _, _, _, _ -> },
    val itemBind: (ItemBinding, Int, Item, Int) -> Unit = { _, _, _, _ -> },
    val adapterFactory: (BindingRecyclerViewAdapter.Builder<Item>) -> BindingRecyclerViewAdapter<Item>? = { null }
) {
    /** The same comparisons under the names some lists give them. */
    constructor(
        areItemsEqual: (Item, Item, Int, Int) -> Boolean,
        areContentsEqual: (Item, Item, Int, Int) -> Boolean
    ) : this(areItemsTheSame = areItemsEqual, areContentsTheSame = areContentsEqual)

    /** Compares contents with [setContentToTheSame] and makes its adapter with [binderAdapterFactory]. */
    constructor(
        setContentToTheSame: (Item, Item, Int, Int) -> Boolean,
        binderAdapterFactory: (BindingRecyclerViewAdapter.Builder<Item>) -> BindingRecyclerViewAdapter<Item>?
    ) : this(areContentsTheSame = setContentToTheSame, adapterFactory = binderAdapterFactory)

    /** Runs [onBindViewHolder] on each bind and [onViewRecycled] with each holder whose item is unbound. */
    constructor(
        viewTypeHandler: ViewTypeHandler<Item>,
        onBindViewHolder: (ViewDataBinding, Item, Int, BindingRecyclerViewItemViewHolder<*, Item>) -> Unit,
        onViewRecycled: (BindingRecyclerViewItemViewHolder<*, Item>) -> Unit
    ) : this(
        viewTypeHandler = viewTypeHandler,
        onItemBind = onBindViewHolder,
        onItemUnbind = { _, _, _, holder -> onViewRecycled(holder) }
    )

    /** Runs [callback] with each holder once its item is bound. */
    constructor(
        viewTypeHandler: ViewTypeHandler<Item>,
        callback: (BindingRecyclerViewItemViewHolder<*, Item>) -> Unit
    ) : this(viewTypeHandler = viewTypeHandler, onItemBind = { _, _, _, holder -> callback(holder) })

    /** The adapter that [adapterFactory] makes, or a plain [BindingRecyclerViewAdapter]. */
    fun createAdapter(): BindingRecyclerViewAdapter<Item> {
        val builder = BindingRecyclerViewAdapter.Builder(this)
        return adapterFactory(builder) ?: BindingRecyclerViewAdapter(builder)
    }

    /** The variable and layout [item] is bound through: its own, unless [itemBind] sets others. */
    fun itemBinding(position: Int, item: Item, viewType: Int): ItemBinding =
        ItemBinding(item.bindingId, item.layoutId).also { itemBind(it, position, item, viewType) }
}
