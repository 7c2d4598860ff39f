/*
 * Chapter event value holding a Type, the chapter's data and the content playhead.
 */
package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead

data class ChapterEvent(
    val type: Type,
    val chapterData: ChapterData,
    val playhead: ContentPlayhead
) {
    enum class Type {
        LOADED,
        STARTED,
        ENDED,
        UNLOADED
    }

    /**
     * Leaves out playhead, so a printed event shows only its type and chapter data.
     */
    override fun toString() = "type=$type, metadata=$chapterData"
}
