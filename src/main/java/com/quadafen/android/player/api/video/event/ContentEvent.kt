/*
 * Content event value holding the item, the current chapter, the playhead and whether playback
 * will begin once ready. joinedInTheMiddle defaults to false.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead

/**
 * The generated equality compares all six fields, playhead included, so two events of the same
 * type can still be unequal.
 */
data class ContentEvent(
    val type: Type,
    val videoData: VideoItemData,
    val currentChapterData: ChapterData,
    val playhead: ContentPlayhead,
    val willPlayWhenReady: Boolean,
    val joinedInTheMiddle: Boolean = false
) {
    enum class Type {
        STARTED,
        ENDED,
        CLOSED,
        STARTED_PLAYING,
        INFO,
        PROGRESS,
        SEEKING,
        SOUGHT,
        LOADING,
        LOADED,
        UNLOADED,
        BUFFERING,
        BUFFERED
    }
}
