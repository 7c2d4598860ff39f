/*
 * Converts playheads on a stitched episode between absolute positions on the whole timeline and
 * indexed positions, which are a chapter plus an offset into it. The fake item has two 30 s
 * chapters whose start offsets leave room for a 10 s pre-roll and a 15 s mid-roll. Conversions add
 * or remove those gaps, and absolute positions that fall inside a break map to the start of the
 * chapter that follows.
 */
package com.quadafen.android.player.model

import com.quadafen.functional.Optional
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Absolute (whole timeline, ads included) against indexed (chapter + offset) playheads. */
class PlayheadPositionTest {

    // Timeline: pre-roll 0-10 s, chapter 0 at 10-40 s, mid-roll 40-55 s, chapter 1 at 55-85 s.
    private val item = object : VMNContentItem {
        // Each chapter's absolute start comes from getStartOffset and its length from the expected
        // duration in seconds.
        val chapters = listOf(chapter("c0", 10_000, 30f), chapter("c1", 55_000, 30f))
        override val mgid = MGID("mgid:arc:episode:site:1")
        override fun getChapter(index: Int) = chapters[index]
        override val chaptersCount = chapters.size
        override val contentType = VMNContentItem.Type.STITCHED_EPISODE
    }

    @Test
    fun indexedPositionsSitAfterTheAdBreaksBeforeTheirChapter() {
        val indexed = PlayheadPosition.indexedPosition(1, 5, SECONDS)
        // Chapter 1 starts at 55 s, so 5 s into it is 60 s absolute, and 60 s maps back to the
        // same indexed position.
        assertEquals(60_000L, indexed.asAbsolute(item).getPosition(MILLISECONDS))
        assertEquals(indexed, PlayheadPosition.absolutePosition(60, SECONDS).asIndexed(item))
        // ZERO stays at 0 s as an absolute position, while chapter 0 starts at 10 s, so their
        // distance is the pre-roll's 10 s.
        assertEquals(10L, PlayheadPosition.ZERO.asAbsolute(item)
            .distance(PlayheadPosition.indexedPosition(0, 0, SECONDS).asAbsolute(item), SECONDS))
    }

    @Test
    fun anAbsolutePositionInAnAdBreakIsTheNextChaptersStart() {
        // ZERO lies in the pre-roll, so it becomes the start of chapter 0.
        assertEquals(PlayheadPosition.indexedPosition(0, 0, SECONDS), PlayheadPosition.ZERO.asIndexed(item))
        // 45 s falls in the mid-roll between 40 s and 55 s, so it becomes the start of chapter 1.
        assertEquals(PlayheadPosition.indexedPosition(1, 0, SECONDS),
            PlayheadPosition.absolutePosition(45, SECONDS).asIndexed(item))
        assertEquals("c1", item.chapterContaining(PlayheadPosition.toTimePosition(
            PlayheadPosition.indexedPosition(1, 0, SECONDS), item)).get().id)
        // Indexed positions compare by chapter first, so the end of chapter 0 comes before the
        // start of chapter 1.
        assertTrue(PlayheadPosition.indexedPosition(0, 29, SECONDS) < PlayheadPosition.indexedPosition(1, 0, SECONDS))
    }

    /**
     * Only id, mgid, expected duration and start offset carry values; every other field is empty.
     */
    private fun chapter(id: String, startMillis: Long, seconds: Float): Chapter = object : Chapter {
        override fun getId() = id
        override fun getMgid() = MGID("mgid:arc:video:site:$id")
        override fun getExpectedDurationInSeconds(): Optional<Float> = Optional.of(seconds)
        override fun getTitle(): Optional<String> = Optional.empty()
        override fun getFranchise(): Optional<String> = Optional.empty()
        override fun getContentType(): Optional<String> = Optional.empty()
        override fun getAirDate(): Optional<String> = Optional.empty()
        override fun getLinearPubDate(): Optional<String> = Optional.empty()
        override fun isDigitalExclusive(): Optional<Boolean> = Optional.empty()
        override fun getSeasonN(): Optional<String> = Optional.empty()
        override fun getEpisodeN(): Optional<String> = Optional.empty()
        override fun getContentDescriptor(): Optional<String> = Optional.empty()
        override fun getBeacons(): Set<Beacon> = emptySet()
        override fun getStartOffset() = startMillis
        override fun isLive() = false
        override fun toVerboseString() = id
    }
}
