package com.sybenia.android.neutron.enhanced.browse.ui.internal.items

import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem

internal object BindingBrowseElementAdapterItemFunction2 : (BrowseElementAdapterItem, BrowseElementAdapterItem, Int, Int) -> Boolean {
    /**
     * Same rule as Function1: the positions are unused and only areContentsTheSame decides.
     */
    override fun invoke(old: BrowseElementAdapterItem, new: BrowseElementAdapterItem, oldPosition: Int, newPosition: Int): Boolean = old.areContentsTheSame(new)
}
