package com.sybenia.playplex.databinding.recyclerview

import android.util.SparseIntArray
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Gives each item its view type and remembers which layout each view type inflates.
 */
abstract class ViewTypeHandler<Item : BindableAdapterItem> {
    private val layouts = SparseIntArray()

    protected abstract fun viewTypeOf(item: Item): Int

    fun getItemViewType(item: Item): Int = viewTypeOf(item).also { layouts.put(it, item.layoutId) }

    fun getLayoutId(viewType: Int): Int = layouts.get(viewType)
}

/**
 * One view type per layout.
 */
open class MultiViewTypeHandler<Item : BindableAdapterItem> : ViewTypeHandler<Item>() {
    override fun viewTypeOf(item: Item): Int = item.layoutId
}

/**
 * One view type for every item of the list.
 */
class SingleViewTypeHandler<Item : BindableAdapterItem> : ViewTypeHandler<Item>() {
    override fun viewTypeOf(item: Item): Int = 0
}
