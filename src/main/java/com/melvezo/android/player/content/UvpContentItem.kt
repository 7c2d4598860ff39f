package com.melvezo.android.player.content

import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.functional.Optional
import java.net.URI

/**
 * A content item as the UVP player plays it: the item's timeline plus the titles and numbers that
 * its trackers report.
 */
interface UvpContentItem : VMNContentItem {
    val title: Optional<String>
    val seriesTitle: String?
    val episodeTitle: String?
    val franchiseId: String?
    val isFullEpisode: Boolean
    val expectedDurationInSeconds: Optional<Float>
    val source: URI
    val seasonNumber: Int?
    val episodeAiringOrder: Int?
    val genres: List<String>
    val enableResumePlayback: Optional<String>
    val isSegmented: Boolean
    val isLive: Boolean
    val isPlaylist: Boolean
    val tmsEpisodeId: Optional<String>
    val cdn: String

    fun hasThumbnails(): Boolean

    fun sessionToken(): String?

    fun findChapterByMgid(mgid: MGID): Chapter?

    /** Where playback starts, in milliseconds of the item's timeline. */
    fun defaultStartPosition(): Long
}
