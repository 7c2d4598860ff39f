package com.sybenia.android.neutron.bindableadapter

/** One view type for every item, for lists whose items all use the same layout. */
class SingleViewTypeHandler<Item : BindableAdapterItem> : ViewTypeHandler<Item> {
    override fun getViewType(item: Item): Int = VIEW_TYPE

    private companion object {
        const val VIEW_TYPE = 0
    }
}
