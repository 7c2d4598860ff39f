package com.sybenia.android.neutron.enhanced.browse.internal.strategy

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import io.reactivex.Observable

/** How a browse page lists its categories: [loadItems] gives the list's elements, [onItemBoundAt] hears each shown position. */
interface BrowseLayoutStrategy {
    fun loadItems(): Observable<List<BrowseItemViewModel>>

    fun onItemBoundAt(adapterPosition: Int)
}
