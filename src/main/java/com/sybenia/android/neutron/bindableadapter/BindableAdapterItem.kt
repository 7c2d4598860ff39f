package com.sybenia.android.neutron.bindableadapter

import androidx.annotation.LayoutRes

/**
 * One row of a bound list: [bindableItem] is set on the [bindingId] variable of the [layoutId]
 * layout. [onBound] and [onUnBound] tell the item when a row starts and stops showing it.
 */
interface BindableAdapterItem {
    val bindableItem: Any get() = this
    val bindingId: Int

    @get:LayoutRes
    val layoutId: Int

    fun onBound(adapterPosition: Int) {}

    fun onUnBound(adapterPosition: Int) {}
}
