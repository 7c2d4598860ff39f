package com.melvezo.android.player.ads

import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * The ad pod playing, as the player reports it: its ads, its longest duration (ms), its place in
 * the break and where a click on it leads.
 */
data class UvpAdPod(
    val adId: String,
    private val ads: List<Ad>,
    val maxAdPodDuration: Long,
    val totalAds: Int,
    val adPodIndex: Int,
    val clickThroughUri: URI?,
    val type: AdPod.Type
) : AdPod {
    override fun getId(): String = adId
    override fun getAds(): List<Ad> = ads
    override fun getAdType(): AdPod.Type = type
    override fun getTotalAdsInAdPod(): Int = totalAds

    /** The pod is made for the ad playing, which is at its place in the break. */
    override fun getCurrentAdIndex(ad: Ad): Int = adPodIndex

    /** From the start of its first ad, [maxAdPodDuration] long. */
    override fun getInterval(): TimeInterval =
        TimeInterval.make(ads.firstOrNull()?.interval?.start ?: TimePosition.ZERO, maxAdPodDuration, TimeUnit.MILLISECONDS)
}
