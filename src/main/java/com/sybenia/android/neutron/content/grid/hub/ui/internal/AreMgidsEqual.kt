/*
 * Treats two adapter items as equal when the mgids of their wrapped items are equal, ignoring both
 * positions, for use as a list-diff callback.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.quadafen.playplex.main.model.mgid

internal object AreMgidsEqual : (ContentGridHubAdapterItem, ContentGridHubAdapterItem, Int, Int) -> Boolean {
    override fun invoke(
        old: ContentGridHubAdapterItem,
        new: ContentGridHubAdapterItem,
        oldPosition: Int,
        newPosition: Int
    ): Boolean {
        val oldMgid = old.bindableItem.item.mgid
        val newMgid = new.bindableItem.item.mgid

        return oldMgid == newMgid
    }
}
