/*
 * Registers UVPEventBusImpl as a VMNPlayerDelegate on a RegisteringRepeater and fires a scripted
 * series of player, chapter and content events through the repeater. Test observers subscribe to
 * the bus's event stream and to its onDidStartChapter stream before anything is sent, so every
 * emission is captured. The expected values show what the bus does with each event: INFO content
 * events produce nothing, chapter events pass on the chapter's mgid, and a seek carries the
 * playhead in milliseconds.
 */
package com.sybenia.android.neutron.player.commons

import com.melvezo.pluto.data.PlutoVideoItemMedatada
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndChapter
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStartChapter
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.WillSeek
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.api.video.playhead.PlayheadSeconds
import com.quadafen.android.player.model.MGID
import com.quadafen.functional.Consumer
import com.quadafen.mgmt.RegisteringRepeater
import com.sybenia.android.neutron.player.commons.internal.UVPEventBusImpl
import org.junit.Assert.assertEquals
import org.junit.Test

/** The player's delegate events, as the UVP player hands them on, become the screen's event stream. */
class UvpEventBusTest {

    /**
     * Video metadata shared by every player and content event in the test.
     */
    private val live = PlutoVideoItemMedatada(
        channelId = "ch", episodeId = "ep", chapterId = "c1", mgid = MGID("mgid:arc:episode:test:1"),
        isLive = true, cdn = "", videoDescriptor = ""
    )
    /**
     * Delegates every ChapterData member to ChapterData.EMPTY except mgid, which the chapter
     * events are expected to carry on.
     */
    private val chapter = object : ChapterData by ChapterData.EMPTY {
        override val mgid = MGID("mgid:arc:episode:test:1")
    }
    /**
     * One playhead at 42 s for all events; WillSeek is expected to carry its 42_000 millisecond
     * value.
     */
    private val at42s = object : ContentPlayhead {
        override val seconds = PlayheadSeconds(42)
        override val milliseconds = PlayheadMiliSeconds(42_000)
    }

    @Test
    fun playChapterSeekAndEndReachTheEventStreamInOrder() {
        val bus = UVPEventBusImpl()
        // The error consumer rethrows, so any Throwable handed to it surfaces in the test.
        val delegates = RegisteringRepeater(VMNPlayerDelegate::class.java, Consumer<Throwable> { throw it })
        delegates.registerDelegate(bus)
        val events = bus.event.test()
        val chapterStarts = bus.onDidStartChapter.test()

        // Calls made on delegates.get() go through the repeater to the registered bus.
        with(delegates.get()) {
            onPlayerEvent(PlayerEvent(PlayerEvent.Type.PLAY, live, chapter, at42s, true))
            onChapterEvent(ChapterEvent(ChapterEvent.Type.STARTED, chapter, at42s))
            onContentEvent(ContentEvent(ContentEvent.Type.SEEKING, live, chapter, at42s, true))
            // The INFO event has no counterpart in the expected values.
            onContentEvent(ContentEvent(ContentEvent.Type.INFO, live, chapter, at42s, true))
            onChapterEvent(ChapterEvent(ChapterEvent.Type.ENDED, chapter, at42s))
            // PAUSE is expected to come out as OnStop.
            onPlayerEvent(PlayerEvent(PlayerEvent.Type.PAUSE, live, chapter, at42s, false))
            onContentEvent(ContentEvent(ContentEvent.Type.ENDED, live, chapter, at42s, false))
        }

        events.assertValues(
            OnPlay(true),
            DidStartChapter("mgid:arc:episode:test:1"),
            WillSeek(PlayheadMiliSeconds(42_000)),
            DidEndChapter("mgid:arc:episode:test:1", true),
            OnStop,
            ContentItemEnded(true)
        )
        // The chapter start also reaches the separate onDidStartChapter stream, exactly once.
        assertEquals(1, chapterStarts.valueCount())
    }
}
