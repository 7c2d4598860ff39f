package com.sybenia.android.neutron.bindableadapter

/**
 * An item of a data-bound list: [bindableItem] is set into the variable [bindingId] of the layout
 * [layoutId].
 */
interface BindableAdapterItem {
    val bindableItem: Any
    val layoutId: Int
    val bindingId: Int
}
