package com.sybenia.android.neutron.enhanced.browse.ui.internal.items

import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem

internal object BrowseElementAreContentsTheSame : (BrowseElementAdapterItem, BrowseElementAdapterItem, Int, Int) -> Boolean {
    /**
     * Same rule as [BrowseElementAreItemsTheSame]: the positions are unused and only areContentsTheSame decides.
     */
    override fun invoke(old: BrowseElementAdapterItem, new: BrowseElementAdapterItem, oldPosition: Int, newPosition: Int): Boolean = old.areContentsTheSame(new)
}
