/*
 * Turns an Ad or UvpAdPod into the framework's AdEvent or AdPodEvent. Every ad-level converter
 * goes through the private adEvent, which builds the ad's AdData and attaches the pod's AdPodData
 * from podData, so ad and pod events describe the pod the same way. The caller's ItemDataAdapter
 * and position go into each event unchanged.
 */
package com.melvezo.android.player.handlers

import com.melvezo.android.player.ads.UvpAdPod
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.data.AdData
import com.quadafen.android.player.api.video.event.data.AdPodData
import com.quadafen.android.player.model.Ad
import java.util.concurrent.TimeUnit

/**
 * The ten ad converters differ only in event type; all of them carry the same ad data, pod data,
 * item data and position.
 */
internal fun Ad.toAdStartEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.STARTED, adPod, data, position)
internal fun Ad.toAdPlayEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.PLAY, adPod, data, position)
internal fun Ad.toAdPauseEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.PAUSE, adPod, data, position)
internal fun Ad.toAdResumeEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.RESUME, adPod, data, position)
internal fun Ad.toAdProgressEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.PROGRESS, adPod, data, position)
internal fun Ad.toAdEndEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.ENDED, adPod, data, position)
internal fun Ad.toAdInterruptedEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.INTERRUPTED, adPod, data, position)
internal fun Ad.toAdClickEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.CLICKED, adPod, data, position)
internal fun Ad.toAdBufferingEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.BUFFERING, adPod, data, position)
internal fun Ad.toAdBufferedEvent(adPod: UvpAdPod, data: ItemDataAdapter, position: Long) = adEvent(AdEvent.Type.BUFFERED, adPod, data, position)

/**
 * A pod event carries no ad data, only the pod's AdPodData.
 */
internal fun UvpAdPod.toAdPodStartedEvent(data: ItemDataAdapter, position: Long) =
    AdPodEvent(AdPodEvent.Type.POD_STARTED, podData(), data, position)

/** An ad pod that did not play to its end is reported as interrupted. */
internal fun UvpAdPod.toAdPodEndedEvent(data: ItemDataAdapter, position: Long, completed: Boolean) =
    AdPodEvent(if (completed) AdPodEvent.Type.POD_ENDED else AdPodEvent.Type.POD_INTERRUPTED, podData(), data, position)

/** The ad's data carries its index in the pod; its duration is in milliseconds. */
private fun Ad.adEvent(type: AdEvent.Type, adPod: UvpAdPod, data: ItemDataAdapter, position: Long) =
    AdEvent(
        type,
        AdData(id, adPod.getCurrentAdIndex(this), null, interval.durationIn(TimeUnit.MILLISECONDS), creativeId, adPod.clickThroughUri),
        adPod.podData(),
        position,
        data
    )

/**
 * The pod's length goes from milliseconds to float seconds, so 30500 gives 30.5. The pod type is
 * matched by enum name, so every AdPod.Type name needs a matching AdPodData.AdPodType constant, or
 * valueOf throws IllegalArgumentException.
 */
private fun UvpAdPod.podData() =
    AdPodData(adId, maxAdPodDuration / 1000f, AdPodData.AdPodType.valueOf(type.name), totalAds)

