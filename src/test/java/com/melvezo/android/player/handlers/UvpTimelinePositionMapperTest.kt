/*
 * Checks how a timeline mapper turns content positions into positions in a stitched stream, and
 * back, once ad breaks are placed in that stream. The mapper is given ads in stream milliseconds.
 * From them it derives the content positions where breaks sit (`signal`) and shifts positions past
 * each break by that break's length. Mapping back to chapters needs an ItemDataAdapter built from
 * a stitched-stream JSON document with two 10-minute chapters.
 */
package com.melvezo.android.player.handlers

import androidx.test.core.app.ApplicationProvider
import com.galsavio.android.uvp.player.dao.URLResourceConfiguration
import com.galsavio.android.uvp.player.dao.VideoAd
import com.melvezo.android.player.content.UvpData
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.loader.ContentItemDataCreator
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.util.PlayerException
import com.quadafen.util.time.TimePosition
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.priralin.videogateway.common.ContentItem
import java.util.concurrent.TimeUnit

/** Stitched ad breaks shift the stream's timeline against the content's chapters. */
@RunWith(RobolectricTestRunner::class)
class UvpTimelinePositionMapperTest {
    /**
     * Two chapters at content offsets 0 and 10 min, each 10 min long, inside a 20 min stitched
     * stream.
     */
    private val mica = """{"mica":{"documentid":"d","stitchedstream":{"source":"https://s.invalid/m.m3u8","sessiontoken":null,
        "duration":"00:20:00.000","cdn":"c","streamingtype":"hls"},"content":[{"chapters":[
        {"id":"mgid:arc:episode:x:a","contentoffset":"00:00:00.000","duration":"00:10:00.000"},
        {"id":"mgid:arc:episode:x:b","contentoffset":"00:10:00.000","duration":"00:10:00.000"}]}]}}"""

    /**
     * Builds the item the mapper reads chapters from. The JSON is decoded into a ContentItem and
     * turned into chapter data for a prepared item whose instrumentation session ignores every
     * call.
     */
    private fun item(): ItemDataAdapter {
        val session = VMNContentSession.Builder(VMNVideoItem(mgid = "mgid:arc:episode:x:x"), "app", "b", "US", "", false).build()
        val prepared = UvpPreparedContentItem(session, null) {
            object : InstrumentationSession {
                override fun reportErrorMilestone(exception: PlayerException) = Unit
                override fun close() = Unit
            }
        }
        val data = ContentItemDataCreator().create(Json.decodeFromString(ContentItem.serializer(), mica), prepared)
        return ItemDataAdapter(UvpData(prepared, data), URLResourceConfiguration(ApplicationProvider.getApplicationContext(), 0L), false)
    }

    /**
     * Only the start and duration vary between ads. The id is derived from the start, so each ad
     * is distinct.
     */
    private fun ad(start: Long, duration: Long) = VideoAd("ad$start", "c", start, duration, 30_000, 2, 1, null, 101)

    private fun seconds(value: Long) = TimePosition.make(value, TimeUnit.SECONDS)

    @Test
    fun adBreaksShiftStreamPositionsAndMapBackToChapters() {
        val mapper = UvpTimelinePositionMapper()
        // A pre-roll of two ads (0-30 s of the stream) and a mid-roll at the second chapter (630-660 s).
        mapper.setAds(listOf(ad(0, 15_000), ad(15_000, 15_000), ad(630_000, 30_000)))

        // The breaks sit at content 0 s and 600 s. The mid-roll starts at stream 630 s, which is
        // content 600 s once the 30 s pre-roll is removed.
        assertEquals(listOf(seconds(0), seconds(600)), mapper.signal.get())
        assertEquals(0L, mapper.getStreamPosition(seconds(0)))
        // Content 10 s lies after the 30 s pre-roll, giving stream 40 s. Content 700 s lies after
        // both breaks, giving 700 + 30 + 30 = 760 s.
        assertEquals(40_000L, mapper.getStreamPosition(seconds(10)))
        assertEquals(760_000L, mapper.getStreamPosition(seconds(700)))

        val item = item()
        // Stream 45 s minus the 30 s pre-roll is content 15 s, inside chapter 0.
        assertEquals(PlayheadPosition.indexedPosition(0, 15, TimeUnit.SECONDS), mapper.streamPositionToIndexPosition(45_000, item))
        // Inside the mid-roll: where the break sits in the content, the start of the second chapter.
        assertEquals(PlayheadPosition.indexedPosition(1, 0, TimeUnit.SECONDS), mapper.streamPositionToIndexPosition(640_000, item))
        // Stream 760 s minus both 30 s breaks is content 700 s, which is 100 s into chapter 1
        // (chapter 1 starts at 600 s).
        assertEquals(PlayheadPosition.indexedPosition(1, 100, TimeUnit.SECONDS), mapper.streamPositionToIndexPosition(760_000, item))
    }
}
