/*
 * Turns a possibly null list of MICA chapters into chapter objects by wrapping each entry with its
 * list index and the content session, so a null list gives no chapters. Each stitched chapter
 * reads its id, title, duration and offset from its MICA entry, and its show-level fields from the
 * session's video item. Times are parsed inside the getters, so a malformed duration or offset
 * string throws when that getter is called, not when the chapters are made.
 */
package com.melvezo.android.player.loader

import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.functional.Optional
import tech.priralin.videogateway.common.mica.Chapter as MicaChapter

/**
 * The chapters of a MICA content entry, in order, each placed on the stream by its offset and
 * duration.
 */
class ChapterDataCreator {
    /**
     * The zero-based list index becomes each chapter's sequence index.
     */
    fun createChapters(chapters: List<MicaChapter>?, session: VMNContentSession): List<Chapter> =
        chapters.orEmpty().mapIndexed { index, chapter -> StitchedChapter(index, chapter, session) }
}

private class StitchedChapter(
    private val index: Int,
    private val chapter: MicaChapter,
    private val session: VMNContentSession
) : Chapter {
    /**
     * A getter, so each call reads the session's current video item and does not keep one from
     * construction.
     */
    private val videoItem get() = session.videoItem

    override fun getId(): String = chapter.id
    override fun getMgid(): MGID = MGID(chapter.id)
    /**
     * Seconds from a MICA time: "00:01:35.500" parses to 95500 ms, giving 95.5f; a chapter with no
     * duration gives empty.
     */
    override fun getExpectedDurationInSeconds(): Optional<Float> =
        Optional.ofNullable(chapter.duration?.let { parseTimeFrom(it) / 1000f })
    /**
     * A chapter with no title of its own takes the video item's title.
     */
    override fun getTitle(): Optional<String> = Optional.ofNullable(chapter.title ?: videoItem.title)
    override fun getFranchise(): Optional<String> = Optional.ofNullable(videoItem.franchise)
    override fun getContentType(): Optional<String> = Optional.ofNullable(MGID(chapter.id).contentType)
    override fun getAirDate(): Optional<String> = Optional.ofNullable(videoItem.airDate?.toString())
    override fun getLinearPubDate(): Optional<String> = Optional.ofNullable(videoItem.publishDate?.toString())
    override fun isDigitalExclusive(): Optional<Boolean> = Optional.ofNullable(videoItem.digitalExclusive)
    override fun getSeasonN(): Optional<String> = Optional.ofNullable(videoItem.seasonNumber?.toString())
    override fun getEpisodeN(): Optional<String> = Optional.ofNullable(videoItem.episodeNumber)
    override fun getContentDescriptor(): Optional<String> = Optional.ofNullable(videoItem.videoDescriptor)
    override fun getBeacons(): Set<Beacon> = emptySet()
    /**
     * Milliseconds from the stream's start; an entry with no offset sits at 0.
     */
    override fun getStartOffset(): Long = chapter.contentOffset?.let { parseTimeFrom(it) } ?: 0L
    override fun isLive(): Boolean = false
    override fun getSequenceIndex(): Int = index
    override fun toVerboseString(): String = "Chapter $index ${chapter.id} at ${getStartOffset()} ms"
}
