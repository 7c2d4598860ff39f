package com.sybenia.android.neutron.content.grid.hub.ui.internal

import com.quadafen.playplex.main.model.mgid
import kotlin.jvm.functions.Function4

/**
 * Positions are ignored. Content is unchanged exactly when both items report equal mgids.
 */
internal object AreMgidsEqual : Function4<ContentGridHubAdapterItem, ContentGridHubAdapterItem, Int, Int, Boolean> {
    override fun invoke(
        old: ContentGridHubAdapterItem,
        new: ContentGridHubAdapterItem,
        oldPosition: Int,
        newPosition: Int
    ): Boolean {
        val oldMgid = old.bindableItem.item.getMgid()
        val newMgid = new.bindableItem.item.getMgid()

        return oldMgid == newMgid
    }
}
