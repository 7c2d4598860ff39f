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
    override val title: Optional<String>
    val seriesTitle: String?
    val episodeTitle: String?
    val franchiseId: String?
    val isFullEpisode: Boolean
    override val expectedDurationInSeconds: Optional<Float>
    val source: URI
    val seasonNumber: Int?
    val episodeAiringOrder: Int?
    val genres: List<String>
    override val enableResumePlayback: Optional<String>
    override val isSegmented: Boolean
    val isLive: Boolean
    override val isPlaylist: Boolean
    override val tmsEpisodeId: Optional<String>
    override val cdn: String

    fun hasThumbnails(): Boolean

    override fun sessionToken(): String?

    fun findChapterByMgid(mgid: MGID): Chapter?

    /** Where playback starts, in milliseconds of the item's timeline. */
    fun defaultStartPosition(): Long
}
