/*
 * Tracks an item's ad playback in three fields: the pod playing, the ad playing and that ad's last
 * position. The player's events arrive as UvpAdEvents. Pod, ad-instance and cue point events
 * change that state, and every other event reaches the delegate only while both an ad and a pod
 * are set. Ending an item mid-pod goes through interruptIfPlaying. Each ad is ended before its pod
 * is cleared, because the end of an ad is reported only while both the ad and the pod are set.
 */
package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.melvezo.android.player.ads.UvpAdPod
import com.melvezo.android.player.core.UVPAPIWrapper
import com.melvezo.android.player.currentAdPod
import com.melvezo.android.player.handlers.adapters.AdsPlayerDelegateAdapter
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.vmnAd
import com.quadafen.android.player.model.Ad
import java.net.URI

/**
 * The ads of an item: takes the player's events while an ad pod plays (and the pod and cue point
 * events themselves), follows the pod and ad playing, and tells the delegates.
 */
internal class AdsEventHandler(
    private val player: UVPAPIWrapper,
    private val delegate: AdsPlayerDelegateAdapter,
    private val timelinePositionMapper: UvpTimelinePositionMapper
) {
    /**
     * Set by BEGIN_AD_POD or BEGIN_AD_INSTANCE; cleared at the pod's end or on interruption.
     */
    private var adPod: UvpAdPod? = null
    /**
     * Null between ads; endAd clears it.
     */
    private var ad: Ad? = null
    /**
     * Reset to 0 at each ad's start, so the first progress event reports 0 as the previous
     * position.
     */
    private var adPosition = 0L

    /** Pod (28), ad (1, 27) events always; the others only while a pod plays. */
    fun acceptEvent(event: UVPEvent): Boolean =
        event.type == 28 || event.type == 1 || event.type == 27 || (adPod != null && event.type != 10)

    /** [onAdPodStart] runs when a pod begins, before the delegates hear of it. */
    fun onEventPerform(event: UvpAdEvent, onAdPodStart: () -> Unit) {
        val data = event.dataAdapter
        when (event.type) {
            // The mapper is given the player's whole ad list once the cue points are known.
            UvpAdEvent.AdEventType.CUEPOINTS_READY -> timelinePositionMapper.setAds(player.getAds())
            // With no current pod from the player, the event is dropped: the state is unchanged
            // and the delegates hear nothing.
            UvpAdEvent.AdEventType.BEGIN_AD_POD -> player.currentAdPod?.let {
                adPod = it
                onAdPodStart()
                delegate.onAdPodStart(it, data, event.contentPosition)
            }
            // An END_AD_POD with no pod playing does nothing. The ad is ended first, while the pod
            // is still set.
            UvpAdEvent.AdEventType.END_AD_POD -> adPod?.let {
                endAd(data, completed = true)
                adPod = null
                delegate.onEndAdPod(it, data, event.contentPosition, true)
            }
            UvpAdEvent.AdEventType.BEGIN_AD_INSTANCE -> {
                // Returns from the whole method when the player has no pod. The pod is set here as
                // well, so an ad starting without BEGIN_AD_POD still has one, but onAdPodStart
                // does not run in that case.
                val pod = player.currentAdPod ?: return
                adPod = pod
                adPosition = 0L
                // ad stays null when the player has no current ad or vmnAd gives none; later ad
                // events are then dropped by withAd.
                ad = player.getCurrentAd()?.vmnAd()?.also { delegate.onAdBegin(it, pod, data, 0L) }
            }
            // The pod stays set; only the ad is ended.
            UvpAdEvent.AdEventType.END_AD_INSTANCE -> endAd(data, completed = true)
            else -> withAd { ad, pod -> perform(event, ad, pod) }
        }
    }

    /** Ends the pod playing, as interrupted, when the item is left in the middle of it. */
    fun interruptIfPlaying(data: ItemDataAdapter, contentPosition: Long) {
        // Does nothing when no pod is playing, so calling it twice reports only once.
        val pod = adPod ?: return
        endAd(data, completed = false)
        adPod = null
        delegate.onEndAdPod(pod, data, contentPosition, false)
    }

    /** A click on "learn more" opens the ad's click-through. */
    fun processLearnMoreClick() {
        // When there is no pod or the pod has no click-through, the player is not told of the
        // click.
        val uri: URI = adPod?.clickThroughUri ?: return
        player.sendClickthroughAction()
        delegate.instanceClickthroughTriggered(uri)
    }

    private fun perform(event: UvpAdEvent, ad: Ad, pod: UvpAdPod) {
        val data = event.dataAdapter
        when (event.type) {
            UvpAdEvent.AdEventType.PROGRESS_AD -> {
                // The delegate gets both the new and the previous position; for example, 4000 then
                // 5000 reports old = 4000.
                val old = adPosition
                adPosition = event.adPosition
                delegate.onAdProgress(ad, pod, data, adPosition, old)
            }
            UvpAdEvent.AdEventType.PLAY_AD -> delegate.onPlay(ad, pod, data, adPosition)
            UvpAdEvent.AdEventType.STOP_AD -> delegate.onStopAd(ad, pod, data, adPosition)
            // Reported in whole seconds by integer division: 5999 gives 5.
            UvpAdEvent.AdEventType.CLICK_AD -> delegate.onClick(ad, pod, data, adPosition / 1000)
            UvpAdEvent.AdEventType.BEGIN_STALL_AD -> delegate.didStallAd(ad, pod, data, adPosition)
            UvpAdEvent.AdEventType.END_STALL_AD -> delegate.didEndStallAd(ad, pod, data, adPosition)
            // These need only the item's data but still go through withAd, so they are dropped
            // between ads.
            UvpAdEvent.AdEventType.FIRST_FRAME_AD -> delegate.didRenderFirstFrame(data)
            UvpAdEvent.AdEventType.BACKGROUND -> delegate.onBackground(data)
            UvpAdEvent.AdEventType.FOREGROUND -> delegate.onForeground(data)
            else -> Unit
        }
    }

    /**
     * With no ad playing, the delegate is not called, but the ad is still cleared.
     */
    private fun endAd(data: ItemDataAdapter, completed: Boolean) {
        withAd { ad, pod -> delegate.onAdEnd(ad, pod, data, adPosition, completed) }
        ad = null
    }

    /**
     * Runs the block only when both an ad and a pod are set.
     */
    private inline fun withAd(block: (Ad, UvpAdPod) -> Unit) {
        val ad = ad ?: return
        val pod = adPod ?: return
        block(ad, pod)
    }
}
