package com.sybenia.android.neutron.player.epg.commons.internal

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import javax.inject.Inject

/** The guide shows while no ad plays and its items load or have loaded ([VisibleCombiner]). */
class EpgVisibilityPublisherImpl @Inject constructor(
    playerAdsDelegate: PlayerAdsDelegate,
    epgItemsStateHolder: EpgItemsStateHolder
) : EpgVisibilityPublisher {
    override val visible: LiveData<Boolean> =
        combineLatest(playerAdsDelegate.isAdPlaying, epgItemsStateHolder.itemsState, VisibleCombiner)
}
