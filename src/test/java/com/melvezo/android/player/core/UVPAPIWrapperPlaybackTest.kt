/*
 * Plays a stream through UVPAPIWrapper under Robolectric and checks the exact "type/subType"
 * sequence of events the UVP core sends to one handler. Time moves only through the main looper's
 * shadow, so progress ticks come from idleFor and not from the wall clock. Each test uses a
 * different player id and clears the list between steps so each assertion covers one action.
 */
package com.melvezo.android.player.core

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.dao.URLResourceConfiguration
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The player's wrapper plays a stream through the UVP core and reports its events. */
@RunWith(RobolectricTestRunner::class)
class UVPAPIWrapperPlaybackTest {

    private val events = mutableListOf<UVPEvent>()
    private val handler = EventHandlerInterface { events += it }

    /**
     * Formats each event as "type/subType" so a whole sequence can be compared as strings.
     */
    private fun codes() = events.map { "${it.type}/${it.subType}" }

    /**
     * Subscribes before adding the resource so the events of loading and starting are recorded
     * too; with a null URL no stream is set.
     */
    private fun wrapperPlaying(playerId: String, url: String?): UVPAPIWrapper {
        val wrapper = UVPAPIWrapper(UVPAPI.getInstance(), playerId)
        wrapper.subscribeToEvents(handler)
        val resource = URLResourceConfiguration(ApplicationProvider.getApplicationContext(), 0L)
        url?.let { resource.setMetadata(103, it) }
        resource.setMetadata(607, 5)
        wrapper.addResourcesToPlaylist(resource)
        wrapper.playResources()
        return wrapper
    }

    @Test
    fun playsPausesSeeksAndUnloadsAStream() {
        // The first assertion covers only what playResources sends synchronously, before the
        // looper runs.
        val wrapper = wrapperPlaying("uvp-test-1", "https://streams.example.invalid/family/index.m3u8")
        // 7/0 (loaded) and 2/1 (content started) are the trackers' events.
        assertEquals(listOf("18/1", "44/0", "7/0", "6/27", "41/3", "2/1"), codes())
        assertEquals("https://streams.example.invalid/family/index.m3u8", events.first().snapshot.contentUri)

        events.clear()
        // Two seconds of fake time give two rounds of progress followed by the trackers' tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // Each second: progress, then the trackers' tick (26).
        assertEquals(listOf("4/31", "26/0", "4/31", "26/0"), codes())
        // Positions rise by 1000 ms per tick.
        assertEquals(listOf(6000L, 7000L), events.filter { it.type == 4 }.map { it.playbackPosition.contentPosition })

        events.clear()
        wrapper.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // Over three seconds paused, only the pause events arrive: no progress or tick.
        assertEquals(listOf("41/4", "12/4"), codes())

        events.clear()
        wrapper.seekTo(60_000L)
        // A seek sends one event and then an immediate progress at the new position.
        assertEquals(listOf("12/5", "4/31"), codes())
        assertEquals(60_000L, events.last().playbackPosition.contentPosition)

        events.clear()
        wrapper.unload()
        wrapper.destroy()
        assertEquals(listOf("10/1", "18/2"), codes())
    }

    @Test
    fun aResourceWithoutStreamFailsCritically() {
        // With no stream URL, the last event is an error of class 100 and code 6040.
        wrapperPlaying("uvp-test-2", null)
        val error = events.last()
        assertEquals(9, error.type)
        assertEquals(100, error.error.errorClass)
        assertEquals(6040, error.error.errorCode)
    }

    @Test
    fun disabledEventsAreNotSentUntilEnabled() {
        val wrapper = wrapperPlaying("uvp-test-3", "https://streams.example.invalid/a.m3u8")
        events.clear()
        wrapper.disablePlayerEvents()
        wrapper.pause(false)
        // While disabled, pause sends nothing at all.
        assertEquals(emptyList<String>(), codes())
        wrapper.enablePlayerEvent()
        wrapper.play(false)
        // After enabling, play sends the same 41/3 event seen when playback first started.
        assertEquals(listOf("41/3"), codes())
    }
}
