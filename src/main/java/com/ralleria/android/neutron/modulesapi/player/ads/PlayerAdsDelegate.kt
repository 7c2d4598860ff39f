package com.ralleria.android.neutron.modulesapi.player.ads

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.android.player.api.VMNPlayerDelegate
import java.net.URI

/** Follows the ads of the playing item, as one of the player's delegates: whether one plays, which, and its click-throughs. */
interface PlayerAdsDelegate : VMNPlayerDelegate {
    val isAdPlaying: LiveData<Boolean>
    val adLaunchEvent: SingleLiveEvent<URI>
    var currentAdPlayingId: String?
}
