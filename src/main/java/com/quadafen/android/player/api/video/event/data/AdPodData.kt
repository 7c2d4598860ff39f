package com.quadafen.android.player.api.video.event.data

/**
 * The data for an ad pod.
 */
public data class AdPodData(
    /**
     * The ID of the ad pod.
     */
    val id: String,
    /**
     * The length of this ad pod in seconds.
     */
    val durationInSeconds: Float,
    /**
     * The [AdPodType] of this ad pod.
     */
    val adPodType: AdPodType,
    /**
     * The number of ads in this ad pod.
     */
    val adCount: Int
) {
    /**
     * The ad pod type.
     */
    public enum class AdPodType {
        /**
         * The ad pod is a pre-roll ad pod.
         */
        PRE_ROLL,

        /**
         * The ad pod is a mid-roll ad pod.
         */
        MID_ROLL,

        /**
         * The ad pod is a post-roll ad pod.
         */
        POST_ROLL,

        /**
         * The ad pod type is not set.
         */
        TYPE_UNSET
    }
}
