/*
 * Turns the player's ad callbacks into observable state. The begin and end callbacks switch
 * isAdPlaying and set or clear currentAdPlayingId. Clickthrough URLs are forwarded through
 * adLaunchEvent, and finished ads and pods are reported to the tracker. The end callback clears
 * the id whatever it was, so it relies on being paired with a begin call.
 */
package com.sybenia.android.neutron.player.commons.internal

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport
import java.net.URI

/**
 * Tracks ad playback state and reports completed ads and ad pods to the [Tracker].
 */
class PlayerAdsDelegateLegacyImpl(
    private val tracker: Tracker
) : PlayerAdsDelegate {

    override val isAdPlaying: MutableLiveData<Boolean> = MutableLiveData(false)
    override var currentAdPlayingId: String? = null
    override val adLaunchEvent = SingleLiveEvent<URI>()

    override fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad) {
        // postValue hands the update to the main thread later, so currentAdPlayingId on the next
        // line can be set before observers see true.
        isAdPlaying.postValue(true)
        currentAdPlayingId = adPlaying.id
    }

    override fun didEndAdInstance(
        data: PreparedContentItem.Data,
        adPod: AdPod,
        adPlaying: Ad,
        complete: Boolean
    ) {
        // Any ad that ends hands back to content; only a completed one is reported.
        isAdPlaying.postValue(false)
        currentAdPlayingId = null
        if (complete) {
            tracker.report(VideoAdCompletedReport())
        }
    }

    override fun instanceClickthroughTriggered(url: URI) {
        adLaunchEvent.postValue(url)
    }

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {
        // When didExitAds is false this call does nothing, and no pod completion is reported.
        if (didExitAds) {
            tracker.report(VideoAdsPodCompletedReport())
        }
    }
}
