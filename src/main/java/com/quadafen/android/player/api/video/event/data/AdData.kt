package com.quadafen.android.player.api.video.event.data

import java.net.URI

/**
 * The data related to an ad.
 */
public data class AdData(
    /**
     * The ID for the ad.
     */
    val id: String,
    /**
     * The ad index within the ad pod.
     */
    val adIndexInPod: Int,
    /**
     * The ad unit.
     */
    val unit: String?,
    /**
     * The length of this ad.
     */
    val duration: Long,
    /**
     * The creative ID of the ad.
     */
    val creativeId: String,
    /**
     * The URL associated with the ad if the user clicks.
     */
    val clickThroughUrl: URI? = null
)
