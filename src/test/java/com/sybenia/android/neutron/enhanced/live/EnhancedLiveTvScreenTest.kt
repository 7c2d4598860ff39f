package com.sybenia.android.neutron.enhanced.live

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.texts
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.player.MobilePlayerActivity
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.content.ContentServer
import java.io.File
import java.time.Duration
import com.sybenia.android.neutron.bottom.navigation.R as BottomR
import com.quadafen.playplex.cast.R as CastR
import com.sybenia.android.neutron.player.multichannel.commons.R as MultichannelR

/**
 * From the app's start with the enhanced navigation on, the bottom bar's Live TV item opens the live TV
 * screen, which lists the channels of the configuration's live TV screen; a channel's card there, or in
 * home's Live module, opens the player, which plays the channel's live stream from the video gateway.
 */
@RunWith(RobolectricTestRunner::class)
// A tall phone: home's rows show their cards at their height, and the later rows lie below the first ones.
@Config(qualifiers = "w400dp-h1200dp")
class EnhancedLiveTvScreenTest {
    private var server = ContentServer(catalogueWithEnhancedNavigation().toPath(), 0)
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `the bottom bar's live TV item lists the channels, and a channel's card plays its live stream`() {
        val main = startToMain()

        main.findViewById<View>(BottomR.id.live_tv_nav_item)!!.performClick()
        awaitMain { "Family Channel" in texts(main.window.decorView) }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).contains("Family Channel"))
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /screens/live-tv") })

        clickText(main.window.decorView, "Family Channel")
        assertPlaysChannel()
    }

    @Test
    fun `home's live module plays a channel from its card`() {
        val main = startToMain()
        awaitMain { "Family Channel" in texts(main.window.decorView) }

        clickText(main.window.decorView, "Family Channel")
        assertPlaysChannel()
    }

    @Test
    fun `a live channel with a guide shows its programmes under the stream, the one on now first`() {
        server.close()
        server = ContentServer(catalogueWithEnhancedNavigation(guide = true).toPath(), 0)
        val main = startToMain()
        awaitMain { "Family Channel" in texts(main.window.decorView) }

        clickText(main.window.decorView, "Family Channel")
        val player = openPlayer()

        // The schedule repeats by the clock from the epoch: half an hour of Paper Boats, then half an hour of Moon Bakery.
        val onNow = if (System.currentTimeMillis() / 1000 % 3600 < 1800) "Paper Boats" else "Moon Bakery"
        awaitMain { "On now" in texts(player.window.decorView) }
        val guide = texts(player.window.decorView).dropWhile { it != "On now" }
        assertEquals(guide.toString(), listOf("On now", onNow), guide.take(2))
        assertTrue(guide.toString(), guide.contains(if (onNow == "Paper Boats") "S1 E1 The First Fold" else "S1 E1 Crater Croissants"))
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /live/ch1/epg") })
    }

    @Test
    fun `a channel with live ads hides its title and guide through its stitcher session's ad break, then shows them again`() {
        server.close()
        server = ContentServer(catalogueWithEnhancedNavigation(guide = true, liveAds = true).toPath(), 0)
        val main = startToMain()
        awaitMain { "Family Channel" in texts(main.window.decorView) }
        clickText(main.window.decorView, "Family Channel")
        val player = openPlayer()
        awaitMain { "On now" in texts(player.window.decorView) }

        // The stream's first progress opens the channel's stitcher session, whose break of two ads starts two seconds on:
        // the screen's title and guide make way for the ads.
        playUntil { "On now" !in texts(player.window.decorView) }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /stitcher/session/pluto-ch1") })
        assertEquals(emptyList<String>(), texts(player.window.decorView))
        assertFalse(player.isFinishing)

        // Once its six seconds are over, they are back.
        playUntil { "On now" in texts(player.window.decorView) }
        assertEquals(listOf("Family Channel", "On now"), texts(player.window.decorView).take(2))
    }

    @Test
    fun `the live player's channels button opens the tray of channels, and a channel chosen there plays`() {
        server.close()
        server = ContentServer(catalogueWithEnhancedNavigation(selector = true).toPath(), 0)
        val main = startToMain()
        main.findViewById<View>(BottomR.id.live_tv_nav_item)!!.performClick()
        awaitMain { "Family Channel" in texts(main.window.decorView) }
        clickText(main.window.decorView, "Family Channel")
        val player = openPlayer()

        awaitMain { "Channels" in texts(player.window.decorView) }
        val tray = player.findViewById<RecyclerView>(MultichannelR.id.multichannel_tray)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val screenHeight = (tray.parent as View).height
        assertTrue("${tray.top} of $screenHeight", tray.top >= screenHeight)
        clickText(player.window.decorView, "Channels")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMain { tray.childCount == 2 }

        // The tray has slid up onto the screen; it lists the channels, the one playing "On now".
        assertTrue("${tray.top} of $screenHeight", tray.top < screenHeight)
        assertTrue(texts(player.window.decorView).toString(), "Hide channels" in texts(player.window.decorView))
        val channels = (0 until tray.childCount).map { tray.getChildAt(it) }
        assertEquals(listOf("Family Channel", "Cartoon Channel"),
            channels.map { it.findViewById<ImageView>(MultichannelR.id.mutlichannel_item_image)!!.contentDescription.toString() })
        assertEquals(listOf("On now"), texts(channels[0]))
        assertEquals(emptyList<String>(), texts(channels[1]))

        // Choosing the other channel switches the stream and closes the tray.
        channels[1].performClick()
        awaitMain { server.requests().any { it.startsWith("GET /video/ch2") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /video/ch2") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(texts(player.window.decorView).toString(), "Cartoon Channel" in texts(player.window.decorView) && "Channels" in texts(player.window.decorView))
        assertTrue(tray.top >= screenHeight)
    }

    @Test
    fun `a cast session started while a channel plays takes it to the cast device, and once it ends the channel plays on the phone`() {
        val main = startToMain()
        awaitMain { "Family Channel" in texts(main.window.decorView) }
        clickText(main.window.decorView, "Family Channel")
        val player = openPlayer()
        awaitMain { server.requests().any { it.startsWith("GET /video/ch1") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // A cast device is chosen: the app hands the channel to the session's media channel, and the player closes.
        val sessions = CastContext.getSharedInstance(app).sessionManager
        sessions.startSession(CastDevice("tv-1", "Living room TV"))
        val receiver = sessions.currentCastSession!!.remoteMediaClient
        awaitMain { player.isFinishing && receiver.playerState == MediaStatus.PLAYER_STATE_PLAYING }
        assertTrue(player.isFinishing)
        assertTrue(receiver.mediaInfo.contentId, receiver.mediaInfo.contentId.endsWith("ch1"))
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, receiver.playerState)

        // The main screen's cast controls show it, and pause it on the cast device.
        val controls = main.findViewById<ViewGroup>(CastR.id.castMiniController)!!
        awaitMain { controls.isShown && "Family Channel" in texts(controls) }
        assertEquals(listOf("Family Channel"), texts(controls))
        controls.getChildAt(1).performClick()
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, receiver.playerState)

        // The session ends: the controls go, and the channel's card on the live TV screen plays it on the phone again.
        sessions.endCurrentSession(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, controls.visibility)
        main.findViewById<View>(BottomR.id.live_tv_nav_item)!!.performClick()
        awaitMain { "Family Channel" in texts(main.window.decorView) }
        clickText(main.window.decorView, "Family Channel")
        openPlayer()
        awaitMain { server.requests().count { it.startsWith("GET /video/ch1") } == 2 }
        assertEquals(server.requests().toString(), 2, server.requests().count { it.startsWith("GET /video/ch1") })
    }

    /** Plays on, a quarter of a second at a time and by the clock, until [done] (half a minute at most). */
    private fun playUntil(done: () -> Boolean) {
        repeat(120) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(250)
        }
    }

    /** The player screen that a channel's card opened plays the channel. */
    private fun assertPlaysChannel() {
        val player = openPlayer()

        // The player asks the video gateway for the channel's live stream and plays on under the channel's name.
        awaitMain { server.requests().any { it.startsWith("GET /video/ch1") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /video/ch1") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(texts(player.window.decorView).toString(), texts(player.window.decorView) == listOf("Family Channel") && !player.isFinishing)
    }

    /** Starts the player screen that a channel's card asked for. */
    private fun openPlayer(): Activity {
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MobilePlayerActivity::class.java.name, intent.component!!.className)
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        return Robolectric.buildActivity(MobilePlayerActivity::class.java, intent).setup().get()
    }

    /**
     * The catalogue with the enhanced navigation on and, with [guide], the player's guide on for its Pluto TV live channel;
     * with [liveAds], that channel has a stitcher session with a break of two three-second ads.
     */
    private fun catalogueWithEnhancedNavigation(guide: Boolean = false, selector: Boolean = false, liveAds: Boolean = false): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("enhancedNavigationEnabled", JsonPrimitive(true))
        if (guide) {
            catalogue.add("liveTvEpgEnabled", JsonPrimitive(true))
            catalogue.getAsJsonArray("live")[0].asJsonObject.addProperty("videoDescriptor", "PlutoTvLive")
        }
        if (liveAds) catalogue.getAsJsonArray("live")[0].asJsonObject.add("liveAds", JsonParser.parseString("[3, 3]"))
        if (selector) {
            // Two Pluto TV live channels and the player's channel selector on.
            catalogue.add("multichannelSelectorEnabled", JsonPrimitive(true))
            val channels = catalogue.getAsJsonArray("live")
            channels.add(JsonParser.parseString("""{"id": "ch2", "title": "Cartoon Channel", "stream": "https://streams.example.invalid/cartoon/index.m3u8", "schedule": []}"""))
            channels.forEach { it.asJsonObject.addProperty("videoDescriptor", "PlutoTvLive") }
        }
        return File.createTempFile("live-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    /** Runs the launcher splash, then the screen it hands over to, until home shows. */
    private fun startToMain(): Activity {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val handedOver: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(handedOver.component!!.className) as Class<Activity>, handedOver).setup().get()
        awaitMain { "Live" in texts(main.window.decorView) }
        return main
    }

    private fun clickText(root: View, text: String) {
        var view: View? = find(root) { (it as? TextView)?.text?.toString() == text } ?: error("no \"$text\" in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

}
