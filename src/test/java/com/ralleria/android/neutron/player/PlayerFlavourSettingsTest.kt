package com.ralleria.android.neutron.player

import android.app.Activity
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.JsonParser
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.clickText
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.detailsPlayButton
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.ralleria.android.neutron.startToMainWithTermsAccepted
import com.quadafen.android.player.controls.R as ControlsR
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.content.ContentServer
import java.io.File
import java.time.Duration

/**
 * The player's flavour settings (content rating, ad markers, loading views), all on, from the app's start: home ->
 * details -> play, over a catalogue whose "Moon Bakery" episode has a content rating and ad breaks and whose "Paper
 * Boats" episode has neither. The upper controls show the rating, the progress bar marks the ad breaks as the screen
 * draws it, and the loading panel shows while the player loads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerFlavourSettingsTest {

    private val server = ContentServer(ratedCatalogue().toPath(), 0)
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `the upper controls show the content rating of an item that has one, and none for an item without`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        val rated = playing(main, "Moon Bakery", "s2-1e1")
        val rating = rated.findViewById<TextView>(com.ralleria.android.neutron.R.id.contentRating)!!
        assertTrue(rating.isShown)
        assertEquals("TV-Y7", rating.text.toString())

        rated.finish()
        val unrated = playing(main, "Paper Boats", "s1e1")
        assertEquals(View.GONE, unrated.findViewById<View>(com.ralleria.android.neutron.R.id.contentRating)!!.visibility)
    }

    @Test
    fun `the progress bar marks each ad break of an item that has them, and none of an item without`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        val withAds = playing(main, "Moon Bakery", "s2-1e1")
        // Past the pre-roll the 11 minutes of content play: its breaks sit at its start and at five minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        val marks = marks(withAds)
        assertEquals(marks.toString(), 2, marks.size)
        assertEquals(0.0, marks[0], 0.01)
        assertEquals(300.0 / 660, marks[1], 0.01)

        withAds.finish()
        assertEquals(emptyList<Double>(), marks(playing(main, "Paper Boats", "s1e1")))
    }

    @Test
    fun `the loading panel shows while the player loads, and hides while the item plays`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        val player = play(main, "Paper Boats")
        val panel = player.findViewById<View>(ControlsR.id.loading_panel)!!
        assertTrue(panel.isShown)
        awaitMain { server.requests().any { it.startsWith("GET /streams/s1e1/") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(!panel.isShown)

        // The controls bound again to the playing item (the window's focus back) start in their loading mode, until its progress.
        player.onWindowFocusChanged(false)
        player.onWindowFocusChanged(true)
        assertTrue(panel.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(!panel.isShown)
    }

    /** The player that the play button of [title]'s details opens, from [main]'s home, once it plays the episode [id]. */
    private fun playing(main: Activity, title: String, id: String): MobilePlayerActivity {
        val player = play(main, title)
        awaitMain { server.requests().any { it.startsWith("GET /streams/$id/") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return player
    }

    /** The player that the play button of [title]'s details opens, from [main]'s home. */
    private fun play(main: Activity, title: String): MobilePlayerActivity {
        clickText(main, title)
        val details = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        detailsPlayButton(details).performClick()
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        return Robolectric.buildActivity(MobilePlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().windowFocusChanged(true).get()
    }

    /** Where the progress bar of [player]'s controls, as drawn, marks its track: each mark's middle, as a fraction of the track. */
    private fun marks(player: MobilePlayerActivity): List<Double> {
        val bar = player.findViewById<SeekBar>(R.id.controls_progress_bar)!!
        // The controls have hidden themselves; a touch shows them.
        if (!bar.isShown) player.findViewById<View>(R.id.video_container)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val bitmap = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
        val marker = ContextCompat.getColor(player, ControlsR.color.segment_marker_color)
        val columns = (0 until bar.width).filter { bitmap.getPixel(it, bar.height / 2) == marker }
        val runs = columns.fold(mutableListOf<MutableList<Int>>()) { runs, x ->
            runs.apply { if (lastOrNull()?.last() == x - 1) last().add(x) else add(mutableListOf(x)) }
        }
        val track = (bar.width - bar.paddingLeft - bar.paddingRight).toDouble()
        return runs.map { (it.first() + it.last()) / 2.0 - bar.paddingLeft }.map { it / track }
    }

    companion object {
        private val SETTINGS = listOf("neutron.player.contentRating", "neutron.player.adMarkers", "neutron.player.loadingViews")

        /** The flavour's settings are read as the app starts, before each test's own set-up. */
        @BeforeClass
        @JvmStatic
        fun settingsOn() = SETTINGS.forEach { System.setProperty(it, "true") }

        @AfterClass
        @JvmStatic
        fun settingsOff() = SETTINGS.forEach(System::clearProperty)

        /** The stand-in's catalogue with a content rating on the "Moon Bakery" episode, which has ad breaks. */
        private fun ratedCatalogue(): File {
            val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
            catalogue.getAsJsonArray("series")[1].asJsonObject.getAsJsonArray("seasons")[0].asJsonObject.getAsJsonArray("episodes")[0]
                .asJsonObject.add("contentRating", JsonParser.parseString("""{"typeName": "TV-Y7", "description": "Older children"}"""))
            return File.createTempFile("rated-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
        }
    }
}
