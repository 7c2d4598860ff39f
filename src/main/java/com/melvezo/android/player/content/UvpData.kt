/*
 * UvpData pairs the prepared item with the gateway's ContentItemData and hands its superclass a
 * LoadedContentItem built on that same data, then narrows the superclass's content item back to
 * UvpContentItem. LoadedContentItem caches nothing: each getter reads the data object on every
 * call, so what it returns always matches the current ContentItemData.
 */
package com.melvezo.android.player.content

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.functional.Optional
import java.net.URI

/**
 * A loaded item: the prepared item it was loaded for, the data the gateway gave for it, and the
 * content item that the data describes.
 */
class UvpData(
    override val preparedContentItem: UvpPreparedContentItem,
    val contentItemData: ContentItemData
) : PreparedContentItem.Data(preparedContentItem, LoadedContentItem(contentItemData)) {
    /**
     * The cast depends on PreparedContentItem.Data returning the LoadedContentItem passed to its
     * constructor; if it returned any other item, this would throw ClassCastException.
     */
    override val contentItem: UvpContentItem get() = super.contentItem as UvpContentItem
}

/** The content item that a [ContentItemData] describes. */
private class LoadedContentItem(private val data: ContentItemData) : UvpContentItem {
    override val mgid: MGID get() = data.contentMgid
    override val contentType: VMNContentItem.Type get() = data.contentType
    /**
     * Indexes run from 0 to chaptersCount - 1; getChapter with any other index throws from the
     * list.
     */
    override val chaptersCount: Int get() = data.chapters.size
    override fun getChapter(index: Int): Chapter = data.chapters[index]

    override val title: Optional<String> get() = Optional.ofNullable(data.videoTitle)
    override val seriesTitle: String? get() = data.seriesTitle
    override val episodeTitle: String? get() = data.episodeTitle
    override val franchiseId: String? get() = data.franchiseId
    override val isFullEpisode: Boolean get() = data.isFullEpisode
    override val expectedDurationInSeconds: Optional<Float> get() = Optional.ofNullable(data.durationInSeconds)
    override val source: URI get() = data.source
    override val seasonNumber: Int? get() = data.seasonNumber
    override val episodeAiringOrder: Int? get() = data.episodeAiringOrder
    override val genres: List<String> get() = data.genres
    /**
     * Resume playback is the string "true" for on-demand items and "false" for live ones, so
     * isLive = true gives "false".
     */
    override val enableResumePlayback: Optional<String> get() = Optional.of((!data.isLive).toString())
    /**
     * Only two or more segments count as segmented; an item with one segment or none does not.
     */
    override val isSegmented: Boolean get() = data.segments.size > 1
    override val isLive: Boolean get() = data.isLive
    override val isPlaylist: Boolean get() = data.isPlaylist
    /**
     * No TMS episode id is ever given, whatever the data holds.
     */
    override val tmsEpisodeId: Optional<String> get() = Optional.empty()
    override val cdn: String get() = data.cdn
    override val channelName: String? get() = data.channelName
    override val isAuthRequired: Boolean get() = data.isAuthRequired

    /**
     * Thumbnails count as present whenever thumbnailsUlr is non-null; the URL itself is not
     * checked.
     */
    override fun hasThumbnails(): Boolean = data.thumbnailsUlr != null
    override fun sessionToken(): String? = data.sessionToken
    /**
     * When several chapters share the mgid, the first in list order wins; null when none matches.
     */
    override fun findChapterByMgid(mgid: MGID): Chapter? = data.chapters.firstOrNull { it.mgid == mgid }
    /**
     * The data's contentPosition is passed through unchanged, so it is in milliseconds.
     */
    override fun defaultStartPosition(): Long = data.contentPosition
}
