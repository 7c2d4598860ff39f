/*
 * Builds the ContentItemData the player consumes from a gateway ContentItem and its prepared item.
 * Chapters, thumbnails, DRM data and the IMA ad setup are each produced by a separate creator,
 * while titles, type flags, duration and the resume position are derived here from the session's
 * video item and the stitched stream. Creating the data also records the mica document id on the
 * prepared item, and the IMA creator reads further values from that same prepared item.
 */
package com.melvezo.android.player.loader

import com.melvezo.android.player.content.UvpChapter
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.util.time.TimePosition
import java.net.URI
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import tech.priralin.videogateway.common.ContentItem

class ContentItemDataCreator(
    private val imaCreator: ImaCreator = ImaCreator(),
    private val chapterCreator: ChapterDataCreator = ChapterDataCreator(),
    private val thumbnailCreator: ThumbnailCreator = ThumbnailCreator(),
    private val drmDataCreator: DrmDataCreator = DrmDataCreator()
) {

    /**
     * Only episodes, live events and movies have a label; getValue falls back to an empty string
     * for any other stream type, such as CLIP.
     */
    private val literalTypeMap = mapOf(
        VMNStreamType.EPISODE to "Full Episode",
        VMNStreamType.LIVE to "Live Event",
        VMNStreamType.MOVIE to "Movie",
    ).withDefault { "" }

    fun create(
        contentItem: ContentItem,
        preparedContentItem: UvpPreparedContentItem
    ): ContentItemData {
        // Side effect: the prepared item keeps the mica document id, so this runs on every call
        // even though mica is only read afterwards.
        val mica = contentItem.mica.also { preparedContentItem.setMicaId(it.documentId) }
        val videoSession = preparedContentItem.session
        // Only the first content entry's chapters are used; a null or empty content list gives
        // chapterCreator null chapters.
        val content = mica.content?.firstOrNull()
        val tpChapters = chapterCreator.createChapters(content?.chapters, videoSession)

        // An empty CDN string is reported as "NO_CDN" instead of being passed on empty.
        val cdn = mica.stitchedStream.cdn.ifEmpty { null } ?: "NO_CDN"
        val drmData = drmDataCreator.create(mica.stitchedStream)

        val videoItem = videoSession.videoItem
        with(videoItem) {
            val name = title ?: "NO_TITLE"
            val franchiseName = franchise
            val franchiseId = franchiseId

            val contentMgid: MGID = videoSession.contentMgid

            val streamType = streamType
            // Movies are treated as stitched episodes, and any stream type not listed falls back
            // to a stitched clip.
            val type = when (streamType) {
                VMNStreamType.MOVIE -> VMNContentItem.Type.STITCHED_EPISODE
                VMNStreamType.EPISODE -> VMNContentItem.Type.STITCHED_EPISODE
                VMNStreamType.CLIP -> VMNContentItem.Type.STITCHED_CLIP
                VMNStreamType.LIVE -> VMNContentItem.Type.LIVESTREAM
                else -> VMNContentItem.Type.STITCHED_CLIP
            }
            // Movies keep their title, other streams are named after their franchise when one is set
            val displayTitle = if (streamType == VMNStreamType.MOVIE) {
                name
            } else if (franchiseName.isNullOrEmpty()) {
                reportingTitle.toString()
            } else {
                "$franchiseName - $reportingTitle"
            }

            val seasonNumber = seasonNumber
            val episodeNumber = episodeAiringOrder
            val genres = genres
            val topLevelTitle = title
            val topLevelReportingTitle = reportingTitle
            val isLive = type == VMNContentItem.Type.LIVESTREAM

            // A missing stream duration is parsed as a zero timestamp, which also limits the
            // resume position below to 0.
            val contentDuration = parseTimeFrom(mica.stitchedStream.duration ?: "00:00:00.000")
            val duration = PlayheadPosition.absolutePosition(contentDuration, TimeUnit.MILLISECONDS)
            // The session position is kept only when it is absolute and within the content, so a
            // 120000 ms position in 90000 ms of content restarts playback at 0.
            val lastPlayedPosition =
                (videoSession.position as? PlayheadPosition.Absolute)?.getPosition(TimeUnit.MILLISECONDS)
                    ?.takeIf { it <= contentDuration } ?: 0L

            val contentUri = URI.create(mica.stitchedStream.source)
            val sessionToken = mica.stitchedStream.sessionToken

            // The TreeMap keeps chapters sorted by start time; if two chapters start at the same
            // position, the later one replaces the earlier.
            val chapters = TreeMap<TimePosition, UvpChapter>()
            // The duration is converted from milliseconds to seconds, so 90500 ms becomes 90.5.
            val contentDurationSec = contentDuration.toFloat() / 1000
            tpChapters.forEach {
                val position = it.interval.start
                chapters[position] = UvpChapter(it)
            }
            val chaptersInfo = tpChapters
            // The IMA setup is built only when the mica carries an IMA SDK block; otherwise the ad
            // data is null.
            val ima = mica.imaSdk?.let { imaCreator.create(it, preparedContentItem) }

            return ContentItemData(
                isLive,
                contentMgid.asString(),
                displayTitle,
                topLevelTitle,
                topLevelReportingTitle,
                ima,
                chapters,
                chaptersInfo,
                contentDurationSec,
                videoSession.appName,

                // Type/Stream related
                type == VMNContentItem.Type.PLAYLIST,
                type != VMNContentItem.Type.LIVESTREAM,
                type == VMNContentItem.Type.STITCHED_EPISODE,
                videoSession.contentMgid,
                videoSession.isAuthRequired,
                duration,
                type,
                contentUri,
                sessionToken,
                cdn,
                lastPlayedPosition,

                franchiseName,
                franchiseId,
                literalTypeMap.getValue(videoItem.streamType),

                // thumbnails
                thumbnailCreator.create(mica),
                // DRM
                drmData,

                digitalExclusive,
                channelId,
                channelName,

                mica.pauseAds?.url,
                mica.servers?.stitcherUrl,
                seasonNumber,
                episodeNumber,
                genres
            )
        }
    }
}
