package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.SessionCallback

/**
 * Turns the updates that fall in an ad pod into break and ad events: the break starts on its first
 * update, each ad starts, plays, progresses and stops in the pod's order, and the break ends on the
 * update that reaches its last value (or on close).
 */
internal class AdPodListener(private val sessionCallback: SessionCallback) {
    private var currentPod: PlutoAdPod? = null
    private var currentAd: PlutoAd? = null

    fun process(adPod: PlutoAdPod, updateInterval: LongRange) {
        if (currentPod != adPod) {
            currentPod?.let { close(it, updateInterval) }
            currentPod = adPod
            sessionCallback.onAdBreakStart(adPod, adPod.startTime() < updateInterval.first)
        }
        adPod.adsFor(updateInterval).forEach { ad ->
            if (currentAd != ad) {
                currentAd?.let { sessionCallback.onAdStop(adPod, it) }
                currentAd = ad
                sessionCallback.onAdStart(adPod, ad, ad.startTime() < updateInterval.first)
                sessionCallback.onAdPlay(adPod, ad)
            } else {
                sessionCallback.onAdProgress(adPod, ad)
            }
            if (updateInterval.contains(ad.endTime())) {
                sessionCallback.onAdStop(adPod, ad)
                currentAd = null
            }
        }
        if (updateInterval.contains(adPod.endTime())) {
            endBreak(adPod)
        }
    }

    fun close(adPod: PlutoAdPod, updateInterval: LongRange) {
        currentAd?.let { sessionCallback.onAdStop(adPod, it) }
        endBreak(adPod)
    }

    private fun endBreak(adPod: PlutoAdPod) {
        currentAd = null
        currentPod = null
        sessionCallback.onAdBreakEnd(adPod)
    }
}
