package com.sybenia.android.neutron.bindableadapter

/** Gives the RecyclerView view type of an item; items of one view type share one layout. */
fun interface ViewTypeHandler<in Item : BindableAdapterItem> {
    fun getViewType(item: Item): Int
}
