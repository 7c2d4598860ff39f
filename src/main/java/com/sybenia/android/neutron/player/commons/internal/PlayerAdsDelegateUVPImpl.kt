package com.sybenia.android.neutron.player.commons.internal

import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.VideoAdsPodCompletedReport
import java.net.URI

/**
 * Turns the player's ad and ad pod callbacks into the playing flag, the current ad id and
 * completion reports sent to the injected tracker.
 */
class PlayerAdsDelegateUVPImpl(
    private val tracker: Tracker
) : PlayerAdsDelegate {
    /**
     * Flag indicating if ads are currently playing
     */
    override val isAdPlaying: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * URI of current launched Ad
     */
    override val adLaunchEvent: SingleLiveEvent<URI> = SingleLiveEvent<URI>()

    /**
     * Id of current ad playing
     */
    override var currentAdPlayingId: String? = null

    /**
     * STARTED marks an ad as playing and stores its id, and ENDED and INTERRUPTED both clear that
     * state. Only ENDED reports a completed ad, so an interrupted ad is never counted. Other types
     * change nothing.
     */
    override fun onAdEvent(event: AdEvent) {
        when (event.type) {
            AdEvent.Type.STARTED -> {
                // postValue hands the flag to the main thread later, while the id below changes at
                // once, so a reader can see the new id before the flag.
                isAdPlaying.postValue(true)
                currentAdPlayingId = event.adData.id
            }
            AdEvent.Type.ENDED -> {
                isAdPlaying.postValue(false)
                currentAdPlayingId = null
                tracker.report(VideoAdCompletedReport())
            }
            AdEvent.Type.INTERRUPTED -> {
                isAdPlaying.postValue(false)
                currentAdPlayingId = null
            }
            else -> {}
        }
    }

    override fun onAdPodEvent(event: AdPodEvent) {
        when (event.type) {
            // One report per ended pod; other pod events are ignored.
            AdPodEvent.Type.POD_ENDED -> tracker.report(VideoAdsPodCompletedReport())
            else -> {}
        }
    }
}
