/*
 * Keeps the item-timeline position where the latest ad pod began. The player calls didBeginAds as
 * each pod starts, and each call overwrites the value. Readers get the value from
 * getLastAdTimeStart, and release clears it until the next pod starts.
 */
package com.quadafen.android.neutron.player.commons.internal.ads

import com.ralleria.android.neutron.modulesapi.player.ads.LastAdStartTimeProvider
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.model.AdPod
import com.quadafen.util.time.TimePosition
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/** Follows the screen's player and keeps where in the item the last ad pod began. */
@ActivityRetainedScoped
class LastAdStartTimeProviderImpl @Inject constructor() : LastAdStartTimeProvider, VMNPlayerDelegate {
    /**
     * Volatile, so a read on another thread sees the latest pod written by the player's callback.
     */
    @Volatile
    private var lastAdTimeStart: TimePosition? = null

    override fun getLastAdTimeStart(): TimePosition? = lastAdTimeStart

    override fun release() {
        lastAdTimeStart = null
    }

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {
        lastAdTimeStart = adPod.interval.start
    }
}
