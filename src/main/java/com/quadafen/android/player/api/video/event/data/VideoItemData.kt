package com.quadafen.android.player.api.video.event.data

import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNRating

/**
 * The metadata of the playing content item that player, content and ad events carry. A live
 * stream's metadata sets only its stream ids and flags; the rest has empty defaults.
 */
interface VideoItemData {
    val channelId: String
    val episodeId: String
    val chapterId: String
    val mgid: MGID
    val isResumed: Boolean
    val isSegmented: Boolean
    val isFullEpisode: Boolean
    val isSsai: Boolean
    val hasThumbnails: Boolean
    val isLive: Boolean
    val cdn: String
    val videoDescriptor: String
    val rating: VMNRating?

    val title: String? get() = null
    val contentType: VMNContentItem.Type? get() = null
    val durationInSeconds: Float? get() = null
    val clientId: String get() = ""
    val sessionId: String get() = ""
    val channelName: String? get() = null
    val tmsEpisodeId: String? get() = null
    val chapterCount: Int get() = 0
    val chapterMGIDs: List<MGID> get() = emptyList()
    val authRequired: Boolean get() = false
    val resumePlaybackEnabled: Boolean get() = false
    val isPlaylist: Boolean get() = false

    /** The chapter's place in this item, by its MGID; -1 when it is not one of its chapters. */
    fun indexOfChapter(chapterData: ChapterData): Int = chapterMGIDs.indexOf(chapterData.mgid)

    companion object {
        /** No item: empty ids and flags off. */
        @JvmField
        val EMPTY: VideoItemData = object : VideoItemData {
            override val channelId = ""
            override val episodeId = ""
            override val chapterId = ""
            override val mgid = MGID("")
            override val isResumed = false
            override val isSegmented = false
            override val isFullEpisode = false
            override val isSsai = false
            override val hasThumbnails = false
            override val isLive = false
            override val cdn = ""
            override val videoDescriptor = ""
            override val rating: VMNRating? = null
        }
    }
}
