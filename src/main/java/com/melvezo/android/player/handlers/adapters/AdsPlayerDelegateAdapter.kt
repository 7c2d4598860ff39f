/*
 * Passes ad-playback callbacks on to the delegates behind a registering repeater. Most methods
 * make a direct delegate call and then send an event object built from the ad, pod, item data and
 * position. onAdEnd sends its event first. The background, foreground and clickthrough methods
 * send only one of the two. The adapter keeps no state of its own. Its only inputs are the
 * repeater, which it fetches anew on each use, and a check for active playback.
 */
package com.melvezo.android.player.handlers.adapters

import com.melvezo.android.player.ads.UvpAdPod
import com.melvezo.android.player.handlers.toAdBufferedEvent
import com.melvezo.android.player.handlers.toAdBufferingEvent
import com.melvezo.android.player.handlers.toAdClickEvent
import com.melvezo.android.player.handlers.toAdEndEvent
import com.melvezo.android.player.handlers.toAdInterruptedEvent
import com.melvezo.android.player.handlers.toAdPauseEvent
import com.melvezo.android.player.handlers.toAdPlayEvent
import com.melvezo.android.player.handlers.toAdPodEndedEvent
import com.melvezo.android.player.handlers.toAdPodStartedEvent
import com.melvezo.android.player.handlers.toAdProgressEvent
import com.melvezo.android.player.handlers.toAdResumeEvent
import com.melvezo.android.player.handlers.toAdStartEvent
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.model.Ad
import com.quadafen.mgmt.RegisteringRepeater
import java.net.URI

internal class AdsPlayerDelegateAdapter(
    private val registeringRepeater: RegisteringRepeater<VMNPlayerDelegate>,
    private val inActivePlayback: () -> Boolean
) {

    /**
     * This is a getter, not a stored value: each use calls registeringRepeater.get() again and
     * works with whatever it returns at that moment.
     */
    private val repeater
        get() = registeringRepeater.get()

    fun onAdPodStart(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didBeginAds(data.uvpData, adPod)
        repeater.onAdPodEvent(adPod.toAdPodStartedEvent(data, position))
    }

    fun onAdBegin(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didBeginAdInstance(data.uvpData, adPod, ad)
        repeater.onAdEvent(ad.toAdStartEvent(adPod, data, position))

        // An instance that begins during active playback also gets didPlayAd and a play event at
        // the same position. Otherwise only the start is reported.
        if (inActivePlayback()) {
            repeater.didPlayAd(position)
            repeater.onAdEvent(ad.toAdPlayEvent(adPod, data, position))
        }
    }

    /**
     * The completed flag picks an end event or an interrupted event and is also forwarded to
     * didEndAdInstance. Here the event goes out before the delegate call, unlike the other
     * methods.
     */
    fun onAdEnd(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long, completed: Boolean) {
        repeater.onAdEvent(
            if (completed) ad.toAdEndEvent(adPod, data, position)
            else ad.toAdInterruptedEvent(adPod, data, position)
        )
        repeater.didEndAdInstance(
            data.uvpData,
            adPod,
            ad,
            completed
        )
    }

    /**
     * Listeners get a resume event here, not the play event that onAdBegin sends.
     */
    fun onPlay(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didPlayAd(position)
        repeater.onAdEvent(ad.toAdResumeEvent(adPod, data, position))
    }

    /**
     * The same click position goes to didClickAd and into the click event.
     */
    fun onClick(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, adClickPositionInSeconds: Long) {
        repeater.didClickAd(adClickPositionInSeconds)
        repeater.onAdEvent(ad.toAdClickEvent(adPod, data, adClickPositionInSeconds))
    }

    fun onAdProgress(
        ad: Ad,
        adPod: UvpAdPod,
        data: ItemDataAdapter,
        newPosition: Long,
        oldPosition: Long
    ) {
        // Delegates get both the old and the new position.
        repeater.didProgressAd(oldPosition, newPosition)
        // The progress event carries newPosition, not oldPosition.
        repeater.onAdEvent(
            ad.toAdProgressEvent(
                adPod,
                data,
                newPosition
            )
        )
    }

    fun didEndStallAd(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didEndStallAd()
        repeater.onAdEvent(ad.toAdBufferedEvent(adPod, data, position))
    }

    fun didStallAd(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) {
        repeater.didStallAd()
        repeater.onAdEvent(ad.toAdBufferingEvent(adPod, data, position))
    }

    fun instanceClickthroughTriggered(uri: URI) =
        repeater.instanceClickthroughTriggered(uri)

    /**
     * A stop reaches event listeners as a pause event, stamped with the position before the stop.
     */
    fun onStopAd(ad: Ad, adPod: UvpAdPod, data: ItemDataAdapter, oldPosition: Long) {
        repeater.didStopAd(oldPosition)
        repeater.onAdEvent(ad.toAdPauseEvent(adPod, data, oldPosition))
    }

    /**
     * The delegate call gets the inner uvpData, while the lifecycle event carries the
     * ItemDataAdapter itself.
     */
    fun didRenderFirstFrame(uvpData: ItemDataAdapter) {
        repeater.didRenderFirstFrame(uvpData.uvpData)
        repeater.onPlayerLifecycleEvent(PlayerLifecycleEvent(PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME, uvpData))
    }

    /**
     * The completed flag goes both to didEndAds and into the pod-ended event.
     */
    fun onEndAdPod(adPod: UvpAdPod, data: ItemDataAdapter, position: Long, completed: Boolean) {
        repeater.didEndAds(data.uvpData, adPod, completed)
        repeater.onAdPodEvent(adPod.toAdPodEndedEvent(data, position, completed))
    }

    /**
     * Background and foreground produce only a lifecycle event, with no matching delegate call.
     */
    fun onBackground(uvpData: ItemDataAdapter) {
        repeater.onPlayerLifecycleEvent(
            PlayerLifecycleEvent(
                PlayerLifecycleEvent.Type.BACKGROUND,
                uvpData
            )
        )
    }

    fun onForeground(uvpData: ItemDataAdapter) {
        repeater.onPlayerLifecycleEvent(
            PlayerLifecycleEvent(
                PlayerLifecycleEvent.Type.FOREGROUND,
                uvpData
            )
        )
    }
}
