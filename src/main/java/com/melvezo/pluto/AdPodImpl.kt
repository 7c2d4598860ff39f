package com.melvezo.pluto

import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition

/** An ad break stitched into a live stream: always a mid-roll. */
data class AdPodImpl(
    private val podId: String,
    private val podAds: List<Ad>,
    private val podInterval: TimeInterval
) : AdPod {
    override fun getId() = podId
    override fun getAds() = podAds
    override fun getInterval() = podInterval
    override fun getAdType() = AdPod.Type.MID_ROLL

    companion object {
        /** No ad break. */
        val EMPTY = AdPodImpl("", emptyList(), TimeInterval.make(TimePosition.ZERO, TimePosition.ZERO))
    }
}
