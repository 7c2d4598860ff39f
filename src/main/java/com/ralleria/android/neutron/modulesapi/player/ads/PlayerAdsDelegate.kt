package com.ralleria.android.neutron.modulesapi.player.ads

import androidx.lifecycle.LiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.quadafen.android.player.api.PlayerAdPodDelegate
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import java.net.URI

/** Follows the ads of the playing item: whether one plays, which, and its click-throughs. */
interface PlayerAdsDelegate : PlayerAdPodDelegate {
    val isAdPlaying: LiveData<Boolean>
    val adLaunchEvent: SingleLiveEvent<URI>
    var currentAdPlayingId: String?

    fun onAdEvent(event: AdEvent) {}
    fun onAdPodEvent(event: AdPodEvent) {}
}
