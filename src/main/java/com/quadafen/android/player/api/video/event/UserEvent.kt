package com.quadafen.android.player.api.video.event

import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead

/**
 * Data regarding a user interaction with the video player.
 */
public data class UserEvent(
    /**
     * The user interaction [Type].
     */
    val type: Type,
    /**
     * The [VideoItemData] that was currently playing
     * when the user interaction occurred.
     */
    val videoData: VideoItemData,
    /**
     * The [ChapterData] when the user interaction occurred.
     */
    val currentChapterData: ChapterData,
    /**
     * The playhead of the interactive content.
     */
    val playhead: ContentPlayhead,
    /**
     * Whether or not the player can auto-play in response to this event.
     */
    val willPlayWhenReady: Boolean
) {
    /**
     * The specific user interaction [type].
     */
    public enum class Type {
        /**
         * Fires when the user presses play to start or resume the interactive content.
         */
        PLAY,

        /**
         * Fires when the user presses pause to pause the interactive content.
         */
        PAUSE
    }
}
