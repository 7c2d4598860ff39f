/*
 * Decides whether an old and a new entry are the same item by calling areContentsTheSame, so the
 * identity and content checks give the same answer; the positions are ignored.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal.items

import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem

internal object BrowseElementAreItemsTheSame : (BrowseElementAdapterItem, BrowseElementAdapterItem, Int, Int) -> Boolean {
    override fun invoke(old: BrowseElementAdapterItem, new: BrowseElementAdapterItem, oldPosition: Int, newPosition: Int): Boolean = old.areContentsTheSame(new)
}
