/*
 * Drives a real UVP player end to end against a local content server. Each test builds the player
 * through its builder, points it at an episode the server describes, and then steps Robolectric's
 * main looper so that loading, playback, delegate callbacks and error handling run. Delegate
 * callbacks are recorded in order as short strings in `calls`, and errors are recorded in
 * `errors`. The assertions compare those lists exactly. A fresh server comes with each test
 * instance and is closed in tearDown. The tests call `buildPlayer`, `registerDelegate`, `setView`
 * and `loadSession` in that order.
 */
package com.melvezo.android.player.core

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.galsavio.android.uvp.player.uvp_api.UVPAPI
import com.google.gson.JsonParser
import com.melvezo.android.R
import com.melvezo.android.player.api.AdvertisingIdProvider
import com.melvezo.android.player.api.CCPAOptionProvider
import com.melvezo.android.player.api.PluginService
import com.melvezo.android.player.api.SessionServiceProvider
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.api.UvpContextProvider
import com.melvezo.android.player.api.UvpPlayerContext
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNStreamType
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.pauseads.ProvidePauseAdDataUseCaseImpl
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.functional.Optional
import com.quadafen.functional.Supplier
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.util.PlayerException
import com.sybenia.android.neutron.player.commons.internal.PlayerAdsDelegateLegacyImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerAdsDelegateUVPImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.lang.ref.WeakReference
import java.net.URL
import java.nio.file.Paths
import java.time.Duration
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The UVP player, built by its builder, loads an episode from the video gateway (the content
 * stand-in) and plays its stream through the UVP core: chapters, progress, pause, seek, close.
 */
@RunWith(RobolectricTestRunner::class)
class UvpPlayerPlaybackTest {
    /**
     * The server reads the default catalogue from disk. No test hard-codes its address; every URL
     * is built from baseUrl().
     */
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Ordered log of delegate callbacks, one string per call, such as "start 0" or "sought
     * Indexed(1, 100000ms)". The first test clears it between phases so that each assertion sees
     * only that phase's calls.
     */
    private val calls = mutableListOf<String>()
    /**
     * This list is filled from two places: the delegate's didEncounterError and the
     * instrumentation session's reportErrorMilestone. A test that expects exactly one entry
     * therefore relies on only one of those paths firing for the failure.
     */
    private val errors = mutableListOf<PlayerException>()

    /**
     * Records only the callbacks the tests assert on. Progress entries start with "progress" so
     * that tests can filter them out by prefix, because how many arrive depends on looper timing.
     */
    private val delegate = object : VMNPlayerDelegate {
        override fun didStartChapter(data: PreparedContentItem.Data, chapter: Chapter, position: PlayheadPosition) {
            calls += "start ${chapter.sequenceIndex}"
        }

        override fun didEndChapter(data: PreparedContentItem.Data, chapter: Chapter, complete: Boolean, position: PlayheadPosition) {
            calls += "end ${chapter.sequenceIndex} complete=$complete"
        }

        override fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) {
            calls += "progress ${interval.to}"
        }

        override fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition) {
            calls += "loaded ${data.contentItem.mgid}"
        }

        override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
            calls += "stop"
        }

        override fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
            calls += "sought ${interval.to}"
        }

        override fun didEncounterError(exception: PlayerException) {
            errors += exception
        }
    }

    /**
     * Each test instance owns its server, so closing it here releases it before the next test
     * starts another one.
     */
    @After
    fun tearDown() = server.close()

    /**
     * Assembles a player the way its builder expects, with each outside dependency given a fixed
     * value: no auth bridge, no advertising id, a fixed CCPA string, and a config whose UUID later
     * appears as the ssus query parameter of the gateway request.
     */
    private fun buildPlayer(): VMNVideoPlayer {
        // Any throwable the repeater hands to this lambda becomes an AssertionError, so a failure
        // it reports fails the test.
        val delegator = RegisteringRepeater(VMNPlayerDelegate::class.java) { throw AssertionError(it) }
        val context = UvpPlayerContext(
            WeakReference(app),
            delegator,
            PluginService { player -> PlayerPluginManager(player, delegator.get(), emptyList()) },
            SessionServiceProvider {
                // Error milestones from the instrumentation session go into the same `errors` list
                // as the delegate's errors; closing the session does nothing.
                object : InstrumentationSession {
                    override fun reportErrorMilestone(exception: PlayerException) {
                        errors += exception
                    }

                    override fun close() = Unit
                }
            },
            AuthBridge.NO_BRIDGE,
            AdvertisingIdProvider { null },
            CCPAOptionProvider { "1YNN" },
            UVPConfig(UUID.fromString("00000000-0000-0000-0000-000000000001"), false, false, "", "", "test agent", "", false),
            Supplier { true }
        )
        // UVPAPI.getInstance() is shared by every player, so the random suffix gives each built
        // player its own id in it.
        val wrapper = UVPAPIWrapper(UVPAPI.getInstance(), "uvp-player-" + UUID.randomUUID())
        return UVPPlayerBuilder(wrapper, ProvidePauseAdDataUseCaseImpl(), UvpContextProvider { context }).build()
    }

    /**
     * Reads the episode's JSON from the server's /episodes/{id} endpoint and keeps data.item. Only
     * mgid, title and videoServiceUrl are copied. The videoServiceUrl is what the player later
     * requests, for example /video/s1e1 for "s1e1".
     */
    private fun episodeSession(id: String): VMNContentSession {
        val item = JsonParser.parseString(URL(server.baseUrl() + "/episodes/" + id).readText())
            .asJsonObject.getAsJsonObject("data").getAsJsonObject("item")
        val videoItem = VMNVideoItem(
            mgid = item.get("mgid").asString,
            title = item.get("title").asString,
            videoServiceUrl = item.get("videoServiceUrl").asString,
            streamType = VMNStreamType.EPISODE
        )
        return VMNContentSession.Builder(videoItem, "app", "brand", "US", "", false).build()
    }

    /**
     * Idles the main looper up to 200 times with a 10 ms sleep between rounds, about 2 s of real
     * waiting, so work finishing on other threads can post back. It returns as soon as done()
     * holds. When time runs out it fails nothing and leaves that to the assertions that follow.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** The player's view, shown by an activity. */
    private fun playerView() = FrameLayout(app).apply {
        // The frame is handed to setView with this child already inside it. The error-slate test
        // adds a second child with its own id in the same way.
        addView(View(app).apply { id = R.id.video_player })
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(this)
    }

    @Test
    fun loadsAnEpisodeFromTheGatewayAndPlaysItsChapters() {
        val player = buildPlayer()
        player.registerDelegate(delegate)
        player.setView(Optional.of(playerView()))
        player.loadSession(episodeSession("s1e1"))
        idleUntil { calls.any { it.startsWith("loaded") } }

        // The gateway must have received exactly this request. Its ssus value is the UUID given in
        // UVPConfig, followed by an empty tveprovider and authrequired=false.
        assertTrue(server.requests().any {
            it == "GET /video/s1e1?ssus=00000000-0000-0000-0000-000000000001&tveprovider=&authrequired=false"
        })
        assertEquals("loaded episode:s1e1", calls.first())

        // idleFor advances the looper's clock by 3 s. Chapter 0 is therefore expected to have
        // started right after loading, with the playhead at exactly 3 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("start 0", calls[1])
        assertEquals(3_000L, (player.position as PlayheadPosition.Absolute).getPosition(TimeUnit.MILLISECONDS))

        calls.clear()
        // After a user pause, 2 more seconds of looper time must bring a stop and no progress at
        // all.
        player.setUserPause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(calls.contains("stop") && calls.none { it.startsWith("progress") })

        calls.clear()
        // Seeking to 700 s absolute crosses from chapter 0 into chapter 1. The seek reports
        // Indexed(1, 100000ms), so chapter 1 begins 600 s into this stream (700 − 100).
        player.position = PlayheadPosition.absolutePosition(700, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        // Progress calls are dropped because their number depends on timing. The remaining three
        // calls must arrive in this order: chapter 0 ends incomplete, chapter 1 starts, then the
        // seek.
        assertEquals(listOf("end 0 complete=false", "start 1", "sought Indexed(1, 100000ms)"), calls.filterNot { it.startsWith("progress") })
        assertEquals(700_000L, (player.position as PlayheadPosition.Absolute).getPosition(TimeUnit.MILLISECONDS))

        // After close, `errors` must still be empty, so nothing from loading through seeking
        // reported an error.
        player.close()
        assertEquals(emptyList<PlayerException>(), errors)
    }

    @Test
    fun anAdLeftBeforeItsEndNoLongerCountsAsPlaying() {
        // Both ad delegates are registered side by side so that the same pre-roll drives each of
        // them. The wait ends only once both report an ad playing.
        val player = buildPlayer()
        val legacyAds = PlayerAdsDelegateLegacyImpl(Tracker())
        val uvpAds = PlayerAdsDelegateUVPImpl(Tracker())
        player.registerDelegate(legacyAds)
        player.registerDelegate(uvpAds)
        player.setView(Optional.of(playerView()))
        player.loadSession(episodeSession("s2-1e1"))
        idleUntil { legacyAds.isAdPlaying.value == true && uvpAds.isAdPlaying.value == true }
        // If the wait timed out, this assertion fails first, which separates "no ad ever started"
        // from the close behaviour checked below.
        assertEquals(true, legacyAds.isAdPlaying.value)

        // The pre-roll is left in its middle.
        player.close()
        // Idling after close lets anything that close posted to the main looper run before the
        // delegates are read.
        shadowOf(Looper.getMainLooper()).idle()
        for (ads in listOf(legacyAds, uvpAds)) {
            // The delegate's class name is the assertion message, so a failure names the delegate
            // that kept its ad state.
            assertEquals(ads.javaClass.simpleName, false, ads.isAdPlaying.value)
            assertNull(ads.javaClass.simpleName, ads.currentAdPlayingId)
        }
    }

    @Test
    fun anItemTheGatewayDoesNotKnowShowsTheErrorSlate() {
        val player = buildPlayer()
        player.registerDelegate(delegate)
        // The view gets a hidden error_slate_container next to the video child, and the test
        // expects the player to make it visible.
        val view = playerView().apply { addView(View(app).apply { id = R.id.error_slate_container; visibility = View.GONE }) }
        player.setView(Optional.of(view))
        val known = episodeSession("s1e1").videoItem
        // Rewriting only the path keeps the rest of a known item's URL while asking the gateway
        // for an id it does not have.
        val unknown = known.copy(videoServiceUrl = known.videoServiceUrl!!.replace("/video/s1e1", "/video/nothing"))
        player.loadSession(VMNContentSession.Builder(unknown, "app", "brand", "US", "", false).build())
        // Waits for the first error. The extra idle then lets UI work posted after the error, such
        // as showing the slate, run before the checks.
        idleUntil { errors.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        // single() also fails if more than one error arrived. The unknown item must therefore
        // produce exactly one error, at FATAL level, and never a loaded callback.
        assertEquals(PlayerException.Level.FATAL, errors.single().level)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.error_slate_container)!!.visibility)
        assertTrue(calls.none { it.startsWith("loaded") })
    }
}
