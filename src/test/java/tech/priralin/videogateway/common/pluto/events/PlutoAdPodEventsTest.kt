/*
 * Drives PlutoEventDispatcherImpl with a hand-set clock through one stream session. The session
 * has two chapters, with a two-ad pod between them. The dispatcher gets a ContentListener and a
 * ContentController that combines a chapter listener and an ad-pod listener, all reporting to one
 * Recorder, so their events interleave in a single list. Each test calls update with the session
 * data first, then moves the clock and calls checkCurrent, and ends with close. The assertions fix
 * the exact order of session, chapter, break and ad callbacks.
 */
package tech.priralin.videogateway.common.pluto.events

import org.junit.Assert.assertEquals
import org.junit.Test
import tech.priralin.videogateway.common.pluto.DateTimeProxy
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoChapter
import tech.priralin.videogateway.common.pluto.PlutoStreamSession
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.StreamInfo
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

class PlutoAdPodEventsTest {

    /**
     * now() returns whatever the test last assigned, so each checkCurrent sees exactly the listed
     * time.
     */
    private class Clock(var time: Long) : DateTimeProxy {
        override fun now() = time
    }

    /**
     * Logs only the callbacks the tests assert on; chapter progress, last-chapter updates and
     * errors leave no entry.
     */
    private class Recorder : SessionCallback {
        val events = mutableListOf<String>()
        override fun onStart(streamSession: PlutoStreamSession) { events += "start ${streamSession.id}" }
        override fun onUpdateLastChapter(lastPlutoChapter: PlutoChapter?) {}
        override fun onClose(streamSession: PlutoStreamSession) { events += "close ${streamSession.id}" }
        override fun onChapterStart(plutoChapter: PlutoChapter, joinedInTheMiddle: Boolean) { events += "chapterStart ${plutoChapter.clipId} $joinedInTheMiddle" }
        override fun onChapterProgress(plutoChapter: PlutoChapter) {}
        override fun onChapterEnd(plutoChapter: PlutoChapter) { events += "chapterEnd ${plutoChapter.clipId}" }
        override fun onAdBreakStart(plutoAdPod: PlutoAdPod, joinedInTheMiddle: Boolean) { events += "breakStart $joinedInTheMiddle" }
        override fun onAdStart(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd, joinedInTheMiddle: Boolean) { events += "adStart ${plutoAd.id}" }
        override fun onAdPlay(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) { events += "adPlay ${plutoAd.id}" }
        override fun onAdProgress(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) { events += "adProgress ${plutoAd.id}" }
        override fun onAdStop(plutoAdPod: PlutoAdPod, plutoAd: PlutoAd) { events += "adStop ${plutoAd.id}" }
        override fun onAdBreakEnd(plutoAdPod: PlutoAdPod) { events += "breakEnd" }
        override fun onError(throwable: Throwable) {}
    }

    /**
     * The pod spans 10,000–10,999 and is split into a1 (10,000–10,499) and a2 (10,500–10,999); it
     * fills the gap between c1 (0–9,999) and c2 (11,000–20,000) exactly.
     */
    private val pod = PlutoAdPod(10_000L..10_999L, listOf(PlutoAd("a1", 10_000L..10_499L), PlutoAd("a2", 10_500L..10_999L)))
    private val session = PlutoStreamSession("s1", StreamInfo("stream"), streamStartOffsetFromStartOfEpisode = 5_000L)
    private val chapters = listOf(PlutoChapter("c1", "e1", 0L..9_999L), PlutoChapter("c2", "e1", 11_000L..20_000L))

    private fun dispatcher(clock: Clock, recorder: Recorder) = PlutoEventDispatcherImpl(
        clock,
        listOf(ContentListener(recorder), ContentController(ChapterListener(recorder), AdPodListener(recorder)))
    )

    @Test
    fun adPodPlaysItsAdsInOrderBetweenTheChapters() {
        // At 9,800 c1 is already under way, which is why its start is expected with
        // joinedInTheMiddle true.
        val clock = Clock(9_800L)
        val recorder = Recorder()
        val dispatcher = dispatcher(clock, recorder)
        dispatcher.update(ContentSessionData(session, chapters, pod))
        // Expected trace: 9,800 is inside c1. At 10,200 the break starts, and a1 starts, plays and
        // reports progress; 10,400 adds one more a1 progress. At 10,700 a1 stops, and a2 starts,
        // plays and reports progress. At 11,100 a2 stops, the break ends, c1 ends and c2 starts;
        // 11,400 adds nothing recorded.
        listOf(9_800L, 10_200L, 10_400L, 10_700L, 11_100L, 11_400L).forEach {
            clock.time = it
            dispatcher.checkCurrent()
        }
        // Closing during c2 is expected to report only "close s1", with no chapterEnd for c2.
        dispatcher.close()

        assertEquals(
            listOf(
                "start s1", "chapterStart c1 true",
                "breakStart false", "adStart a1", "adPlay a1", "adProgress a1", "adProgress a1", "adStop a1",
                "adStart a2", "adPlay a2", "adProgress a2", "adStop a2", "breakEnd",
                "chapterEnd c1", "chapterStart c2 false", "close s1",
            ),
            recorder.events
        )
    }

    @Test
    fun joiningInsideAPodAndClosingThereStopsTheAdAndEndsTheBreak() {
        // 10,700 falls inside a2, yet the expected list has a1 started, played and stopped before
        // a2 starts, and breakStart with joinedInTheMiddle true.
        val clock = Clock(10_700L)
        val recorder = Recorder()
        val dispatcher = dispatcher(clock, recorder)
        dispatcher.update(ContentSessionData(session, chapters, pod))
        dispatcher.checkCurrent()
        // 10,800 is still inside a2; the expected order has "close s1" before a2 is stopped and
        // the break ended.
        clock.time = 10_800L
        dispatcher.close()

        assertEquals(
            listOf(
                "start s1", "breakStart true", "adStart a1", "adPlay a1", "adStop a1", "adStart a2", "adPlay a2",
                "close s1", "adStop a2", "breakEnd",
            ),
            recorder.events
        )
    }
}
