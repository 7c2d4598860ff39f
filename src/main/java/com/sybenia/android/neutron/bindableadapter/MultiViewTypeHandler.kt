package com.sybenia.android.neutron.bindableadapter

/** One view type per layout: an item's view type is its layout id. */
class MultiViewTypeHandler<Item : BindableAdapterItem> : ViewTypeHandler<Item> {
    override fun getViewType(item: Item): Int = item.layoutId
}
