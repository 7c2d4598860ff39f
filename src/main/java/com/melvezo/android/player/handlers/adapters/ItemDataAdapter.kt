/*
 * Exposes one prepared content item as VideoItemData by reading values on demand from the wrapped
 * UvpData, its prepared item, its content item data and the session's video item. Apart from the
 * constructor values, only chapterMGIDs and plutoStitcherUrl are fixed when the adapter is built;
 * every other property recomputes on each read, so it reflects the current state of uvpData.
 * Missing text values become an empty string or the literal "null", and a missing duration becomes
 * zero. Chapter lookups go through ChapterAdapter and the content item's own chapter search.
 */
package com.melvezo.android.player.handlers.adapters

import com.galsavio.android.uvp.player.dao.BaseResourceConfiguration
import com.galsavio.android.uvp.player.dao.CustomData
import com.melvezo.android.player.firstPosition
import com.melvezo.android.player.content.UvpContentItem
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNRating
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

internal class ItemDataAdapter(
    val uvpData: UvpData,
    val resource: BaseResourceConfiguration,
    val usingFallback: Boolean,
) : VideoItemData {

    private val preparedContentItem: UvpPreparedContentItem
        get() = uvpData.preparedContentItem

    internal val session: VMNContentSession
        get() = preparedContentItem.session

    internal val contentItem: UvpContentItem
        get() = uvpData.contentItem

    internal val instrumentationSession: InstrumentationSession
        get() = preparedContentItem.instrumentationSession

    internal val endPosition: PlayheadPosition?
        get() = uvpData.contentItemData.endPosition

    internal val startPosition: PlayheadPosition
        get() = contentItem.firstPosition()

    internal val closingCreditsTime: Long?
        get() = session.videoItem.closingCreditsTimeInMillis

    // Chapter MGIDs are captured once, when the adapter is created
    override val chapterMGIDs: List<MGID> = uvpData.contentItemData.chapters.map { chapter -> chapter.mgid }

    /**
     * Captured once at construction, so isSsai keeps using this value even if the stitcher URL in
     * contentItemData changes later.
     */
    internal val plutoStitcherUrl = uvpData.contentItemData.plutoStitcherURL

    val customData: CustomData<*>
        get() = CustomData { uvpData }

    override val title: String get() {
        return uvpData.contentItemData.videoTitle ?: ""
    }

    override val contentType: VMNContentItem.Type get() {
        return uvpData.contentItemData.contentType
    }

    override val durationInSeconds: Float get() {
        return uvpData.contentItemData.durationInSeconds ?: 0f
    }

    override val clientId: String get() {
        return preparedContentItem.appInstanceId.toString()
    }

    override val sessionId: String get() {
        return preparedContentItem.instanceId.toString()
    }

    override val channelId: String get() {
        // Falls back to the literal text "null" rather than an empty string, unlike title and
        // videoDescriptor.
        return session.videoItem.channelId ?: "null"
    }

    override val channelName: String get() {
        return session.videoItem.channelName ?: "null"
    }

    override val episodeId: String get() {
        // Gives the MGID's identifier only when its content type is exactly "episode"; an MGID of
        // any other type, such as "clip", yields the text "null".
        return if (mgid.contentType == "episode") mgid.contentIdentifier else "null"
    }

    override val chapterId: String get() {
        return currentChapter.mgid.contentIdentifier
    }

    /**
     * Turns contentPosition, in milliseconds, into an absolute playhead position and asks
     * ChapterAdapter for the chapter at that point. When none is found, ChapterData.EMPTY is used,
     * so chapterId reads EMPTY's MGID instead of failing on null.
     */
    internal val currentChapter: com.quadafen.android.player.api.video.event.data.ChapterData
        get() = ChapterAdapter.extractFrom(
            this,
            PlayheadPosition.absolutePosition(uvpData.contentItemData.contentPosition, TimeUnit.MILLISECONDS)
        ) ?: com.quadafen.android.player.api.video.event.data.ChapterData.EMPTY

    override val chapterCount: Int get() {
        return uvpData.contentItemData.chapters.size
    }

    override val mgid: MGID get() {
        return uvpData.contentItemData.contentMgid
    }

    override val authRequired: Boolean get() {
        return uvpData.contentItemData.isAuthRequired
    }

    override val resumePlaybackEnabled: Boolean get() {
        // An absent option defaults to "false", and toBoolean is true only for "true" in any
        // letter case, so any other stored text also gives false.
        return contentItem.enableResumePlayback.orElse("false").toBoolean()
    }

    override val isResumed: Boolean get() {
        return session.isPlaybackResumed
    }

    override val isSegmented: Boolean get() {
        return contentItem.isSegmented
    }

    override val isFullEpisode: Boolean get() {
        return contentItem.isFullEpisode
    }

    override val isSsai: Boolean get() {
        // Server-side ad insertion is reported when either an IMA configuration or a stitcher URL
        // is present.
        return uvpData.contentItemData.ima != null || plutoStitcherUrl != null
    }

    override val hasThumbnails: Boolean get() {
        return contentItem.hasThumbnails()
    }

    override val isLive: Boolean get() {
        return contentItem.isLive
    }

    override val isPlaylist: Boolean get() {
        return contentItem.isPlaylist
    }

    override val tmsEpisodeId: String? get() {
        return contentItem.tmsEpisodeId.orNull()
    }

    override val cdn: String get() {
        return contentItem.cdn
    }

    internal val tsla: String?
        get() = uvpData.contentItemData.ima?.freewheelParameters?.get("imafw_tsla")

    override val videoDescriptor: String get() {
        return preparedContentItem.session.videoItem.videoDescriptor ?: ""
    }

    override val rating: VMNRating? get() = session.videoItem.rating

    // Live ads need a live stream with a session token
    internal val supportLiveAds: Boolean
        get() = isLive && !contentItem.sessionToken().isNullOrEmpty()

    override fun indexOfChapter(chapterData: com.quadafen.android.player.api.video.event.data.ChapterData): Int {
        // Matching is by MGID alone, so the index is that of the content item's chapter with the
        // same MGID, not of the passed object itself.
        val foundChapter = contentItem.findChapterByMgid(chapterData.mgid)
        return contentItem.getIndexOfChapter(foundChapter)
    }

    internal fun chapterContaining(position: TimePosition): Chapter? {
        // Unwraps the content item's optional result into a nullable Chapter, giving null when no
        // chapter covers the position.
        return contentItem.chapterContaining(position).orNull()
    }
}
