/*
 * Pod-level event value that pairs one of the three POD_ types with the pod data, the content item
 * and the content position at that moment.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.AdPodData
import com.quadafen.android.player.api.video.event.data.VideoItemData

data class AdPodEvent(
    val type: Type,
    val adPodData: AdPodData,
    val metadata: VideoItemData,
    val currentContentPosition: Long,
    val joinedInTheMiddle: Boolean = false
) {
    enum class Type {
        POD_STARTED,
        POD_ENDED,
        POD_INTERRUPTED
    }
}
