/*
 * Builds the browse adapter list: a header first, then one adapter item per view model in input
 * order, with the header layout chosen from the browse layout.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.items

import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseRowItemViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.item.BrowseSingleItemViewModel
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseHeaderAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseRowAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseSingleAdapterItem
import com.quadafen.playplex.domain.model.BrowseLayout

internal fun createBrowseAdapterItemList(title: String?, items: List<BrowseItemViewModel>, browseLayout: BrowseLayout?)
= listOf(createHeader(title ?: "", browseLayout)) + items.map {
    // There is no else branch, so each view model must be either a single item or a row item.
    when(it) {
        is BrowseSingleItemViewModel -> BrowseSingleAdapterItem(it)
        is BrowseRowItemViewModel -> BrowseRowAdapterItem(it)
    }
}

/**
 * SINGLE selects the grid header; MULTI and null both use the list header.
 */
private fun createHeader(title: String, browseLayout: BrowseLayout?) : BrowseElementAdapterItem = BrowseHeaderAdapterItem(title, when(browseLayout) {
    null -> R.layout.enhanced_browse_list_header_item
    BrowseLayout.SINGLE -> R.layout.enhanced_browse_grid_header_item
    BrowseLayout.MULTI -> R.layout.enhanced_browse_list_header_item
})
