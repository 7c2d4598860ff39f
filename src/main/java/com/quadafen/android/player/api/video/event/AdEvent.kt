/*
 * Immutable ad event value that pairs a Type tag with the ad, its pod and the content item. When
 * not passed, adPlayhead defaults to 0 and joinedInTheMiddle to false.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.AdData
import com.quadafen.android.player.api.video.event.data.AdPodData
import com.quadafen.android.player.api.video.event.data.VideoItemData

data class AdEvent(
    val type: Type,
    val adData: AdData,
    val podData: AdPodData,
    val adPlayhead: Long = 0,
    val videoItem: VideoItemData,
    val joinedInTheMiddle: Boolean = false
) {
    enum class Type {
        STARTED,
        PLAY,
        PAUSE,
        RESUME,
        PROGRESS,
        ENDED,
        INTERRUPTED,
        CLICKED,
        BUFFERING,
        BUFFERED
    }
}
