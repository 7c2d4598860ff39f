/*
 * Play or pause event value with the same fields as ContentEvent except joinedInTheMiddle, which
 * it does not have.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead

data class PlayerEvent(
    val type: Type,
    val videoData: VideoItemData,
    val currentChapterData: ChapterData,
    val playhead: ContentPlayhead,
    val willPlayWhenReady: Boolean
) {
    enum class Type {
        PLAY,
        PAUSE
    }
}
