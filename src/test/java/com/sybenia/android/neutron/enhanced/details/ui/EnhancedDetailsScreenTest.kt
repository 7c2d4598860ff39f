/*
 * Drives the enhanced details screen through its fragment binding. Each test calls screenOf, which
 * starts the app (or reuses main) and clicks a home item, then waits with awaitMain for
 * asynchronous content before asserting on views. Playback goes through play. It takes the
 * activity the details start for a result, runs MobilePlayerActivity from that intent with a
 * watchdog service bound, advances the main looper's clock and hands the player's result back to
 * main, so the details can update their resume state. The server's request log shows which
 * endpoints the screen called.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.clickText
import com.ralleria.android.neutron.enhancedCatalogue
import com.ralleria.android.neutron.enhancedDetails
import com.ralleria.android.neutron.findText
import com.ralleria.android.neutron.startToMainWithTermsAccepted
import com.ralleria.android.neutron.texts
import com.ralleria.android.neutron.player.MobilePlayerActivity
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.sybenia.android.neutron.ds20.ui.filter.PaladinFilter
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFragmentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.content.ContentServer
import java.time.Duration

/**
 * The enhanced details of a series and a movie from the app's start over the content stand-in (its catalogue
 * with the enhanced navigation and cards and the watchlist on): a home item opens them in the main graph.
 * What the details play runs in the player for a while of the clock, whose result reaches the details.
 */
@RunWith(RobolectricTestRunner::class)
class EnhancedDetailsScreenTest {

    /**
     * JUnit makes a fresh instance for each test method, so every test gets its own server built
     * from watchlistCatalogue.
     */
    private val server = ContentServer(watchlistCatalogue().toPath(), 0)
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Only screenOf with start set assigns this, so play, clickText and the back navigation must
     * come after such a call.
     */
    private lateinit var main: Activity

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `a home series opens its details, which show its title, first episode to play and its episodes page`() {
        val binding = screenOf("Paper Boats")
        // The play button's text stays empty until the details have loaded, so it serves as the
        // ready signal.
        awaitMain { binding.playButton.text.isNotEmpty() }

        assertEquals("Paper Boats", binding.title.text.toString())
        assertEquals("Play S1 E1", binding.playButton.text.toString())
        assertEquals(View.VISIBLE, binding.playButton.visibility)
        // Its first clip is its trailer.
        awaitMain { binding.trailerButton.isShown }
        assertTrue(binding.trailerButton.isShown)
        // The series has seasons and names items like it, but no about/genres/guidance data.
        assertEquals(listOf("Episodes", "More like this"), tabTitles(binding))
    }

    @Test
    fun `a movie's details page shows the long description and genres that its item carries`() {
        val binding = screenOf("The Lighthouse Cat")
        // Only a tab count of one shows that the movie's pages are built, since there are no
        // episodes or similar tabs to wait for.
        awaitMain { binding.tabs.tabCount == 1 }
        assertEquals(listOf("Details"), tabTitles(binding))
        // awaitView polls until the genres view exists and its text is filled, because the details
        // page is inflated after the tabs.
        val genres = awaitView<TextView>(binding.root, id("genres_text")) { it.text.isNotEmpty() }
        assertEquals("Adventure, Animals", genres.text.toString())
        assertTrue(binding.root.findViewById<TextView>(id("about_text"))!!.text.startsWith("When the keeper falls ill"))
        // The movie has no clips, so no trailer.
        assertEquals(View.GONE, binding.trailerButton.visibility)
    }

    @Test
    fun `a movie played part-way resumes, with the played part on its progress bar`() {
        val binding = screenOf("The Lighthouse Cat")
        awaitMain { binding.playButton.text.isNotEmpty() }
        // Before any playback there is no progress to show.
        assertEquals(View.GONE, binding.progressBar.visibility)

        // Eight of its eighty minutes.
        play("m1", minutes = 8) { binding.playButton.performClick() }
        awaitMain { binding.playButton.text.toString() == "Resume" && binding.progressBar.isShown }
        assertEquals("Resume", binding.playButton.text.toString())
        assertTrue(binding.restartButton.isShown)
        assertTrue(binding.progressBar.isShown)
        // 8 of 80 minutes is 10 percent. The range allows 11, because the player runs a little
        // beyond the counted minutes before it goes back. The failure message is the actual
        // progress.
        assertTrue(binding.progressBar.progressBar.progress.toString(), binding.progressBar.progressBar.progress in 10..11)
    }

    @Test
    fun `a series resumes its episode played part-way, offers the next one across a season once it ends, and opens on that season`() {
        val binding = screenOf("Paper Boats")
        awaitMain { binding.playButton.text.isNotEmpty() }

        // Episode rows read "number. title", so this clicks the second episode of season 1 and
        // plays 6 minutes of it.
        play("s1e2", minutes = 6) { clickText(main, "2. Rainy Day Race") }
        awaitMain { binding.playButton.text.toString() == "Resume S1 E2" }
        assertEquals("Resume S1 E2", binding.playButton.text.toString())

        // The rest of its 21.5 minutes, until the player moves on to the next episode.
        play("s1e2", minutes = 15, until = { server.requests().any { it.startsWith("GET /video/s2e1") } }) { binding.playButton.performClick() }
        awaitMain { binding.playButton.text.toString() == "Play S2 E1" }
        assertEquals("Play S2 E1", binding.playButton.text.toString())

        // Back on home, the series opens again on the season of that episode.
        NavHostFragment.findNavController(enhancedDetails(main)).popBackStack()
        awaitMain { findText(main.window.decorView, "Movies") != null }
        // Passing start as false reuses the running main, so the progress recorded above carries
        // over to the reopened details.
        val again = screenOf("Paper Boats", start = false)
        // Two season filters with the second selected show that the details open on the season of
        // the episode that is next to play.
        val seasons = awaitView<PaladinFilter>(again.root, R.id.season_page_items) { it.childCount == 2 && it.getChildAt(1).isSelected }
        assertEquals(listOf(false, true), (0 until 2).map { seasons.getChildAt(it).isSelected })
    }

    @Test
    fun `see more unfolds the description and see less folds it again`() {
        val binding = screenOf("The Lighthouse Cat")
        val viewModel = binding.viewModel!!

        // The test calls showSeeMore itself, so the result does not depend on whether the
        // description overflows in layout.
        viewModel.showSeeMore()
        awaitMain { binding.seeMore.visibility == View.VISIBLE }
        binding.viewModel!!.onSeeMoreClicked()
        awaitMain { binding.seeLess.visibility == View.VISIBLE }
        // Unfolded, the description has no line limit, and it folds back to 3 lines.
        assertEquals(Int.MAX_VALUE, binding.description.maxLines)
        assertEquals(View.GONE, binding.seeMore.visibility)

        viewModel.onSeeLessClicked()
        awaitMain { binding.seeLess.visibility == View.GONE }
        assertEquals(3, binding.description.maxLines)
    }

    @Test
    fun `the play button opens the player on the series' first episode`() {
        val binding = screenOf("Paper Boats")
        awaitMain { binding.playButton.text.isNotEmpty() }

        binding.playButton.performClick()
        // The play button's activity start is read from the application's shadow here, without
        // setting up a result.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val player = shadowOf(app).nextStartedActivity
        assertEquals("com.ralleria.android.neutron.player.MobilePlayerActivity", player.component!!.className)
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        // Robolectric does not bind real services; this makes any bindService call for
        // PlayerWatchdogService connect to the binder of the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(player.component!!.className) as Class<Activity>, player).setup()
        awaitMain { server.requests().any { it.startsWith("GET /video/s1e1") } }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /video/s1e1") })
    }

    @Test
    @Config(qualifiers = "w411dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the episodes page lists the first season's episodes, and its season filters scroll to the last season, which shows its own`() {
        val binding = screenOf("Moon Bakery")
        // Six filters: the series' first season plus the five that watchlistCatalogue adds.
        val seasons = awaitView<PaladinFilter>(binding.root, R.id.season_page_items) { it.childCount == 6 }
        val episodes = awaitView<View>(binding.root, R.id.episodes_page_items) { texts(it).isNotEmpty() }
        assertEquals((1..6).map { "Season $it" }, texts(seasons))
        // An episode row yields its "number. title" text and its duration text.
        assertEquals(listOf("1. Crater Croissants", "11 min"), texts(episodes))
        // Each filter shows its whole title on one line, and the row runs past the screen's edge.
        val chips = (0 until 6).map { seasons.getChildAt(it) as TextView }
        assertEquals(List(6) { 1 }, chips.map { it.lineCount })
        // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is each chip's natural width;
        // equality means no chip was squeezed to fit.
        assertEquals(chips.map { it.measure(0, 0); it.measuredWidth }, chips.map { it.width })
        assertTrue(seasons.width > binding.root.width)

        val row = seasons.parent as HorizontalScrollView
        // scrollTo clamps to the furthest scroll, so passing the full row width brings the last
        // chip into view.
        row.scrollTo(seasons.width, 0)
        assertTrue(chips[5].left >= row.scrollX && chips[5].right <= row.scrollX + row.width)
        chips[5].performClick()
        awaitMain { "1. Orbit 6" in texts(episodes) }
        assertEquals((0 until 6).map { it == 5 }, chips.map { it.isSelected })
        // Dropping the duration texts leaves only the titles, so the sixth season shows just its
        // own episode.
        assertEquals(listOf("1. Orbit 6"), texts(episodes).filterNot { it.endsWith(" min") })
    }

    @Test
    fun `more like this lists the items the series names and an item opens its own details`() {
        val binding = screenOf("Paper Boats")
        awaitMain { binding.tabs.tabCount == 2 }
        binding.tabs.getTabAt(1)!!.select()
        val related = awaitView<ViewGroup>(binding.root, R.id.more_like_this_items) { it.childCount == 2 }
        // The series names m2 and s2 as similar, so the rows follow that order: the movie, then
        // Moon Bakery.
        assertEquals(listOf("Paper Boats: The Movie", "Moon Bakery"), (0 until 2).map { texts(related.getChildAt(it)).first() })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /similar/s1") })

        val series = enhancedDetails(main)
        related.getChildAt(1).performClick()
        // Clicking a similar item opens a new details fragment, so the test waits for a different
        // instance whose title has loaded.
        awaitMain { enhancedDetails(main) !== series && enhancedDetails(main).binding.title.text.isNotEmpty() }
        assertNotSame(series, enhancedDetails(main))
        assertEquals("Moon Bakery", enhancedDetails(main).binding.title.text.toString())
    }

    @Test
    fun `the watchlist button adds the movie to the list and takes it off again`() {
        val binding = screenOf("The Lighthouse Cat")
        val button = binding.myListButton
        awaitMain { button.visibility == View.VISIBLE }
        assertEquals("Add to My List", button.contentDescription.toString())

        button.performClick()
        awaitMain { button.contentDescription == "Remove from My List" }
        assertEquals("Remove from My List", button.contentDescription.toString())
        // Adding is confirmed by the server receiving a POST to its favorites endpoint.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /favorites") })

        button.performClick()
        awaitMain { button.contentDescription == "Add to My List" }
        assertEquals("Add to My List", button.contentDescription.toString())
    }

    private fun tabTitles(binding: EnhancedDetailsFragmentBinding) =
        (0 until binding.tabs.tabCount).map { binding.tabs.getTabAt(it)!!.text.toString() }

    /** The details of the home item titled [title], opened by its click from the app's start (or from home, without [start]). */
    private fun screenOf(title: String, start: Boolean = true): EnhancedDetailsFragmentBinding {
        // Without start, main is left as it is, so the click happens on whatever home screen is
        // showing.
        if (start) main = startToMainWithTermsAccepted(server.baseUrl())
        clickText(main, title)
        return enhancedDetails(main).binding
    }

    /**
     * Plays the catalogue video [id] in the player that [open] starts from the details, for [minutes] once its stream
     * is read and then second by second [until] it holds, then goes back from the player, whose result the details receive.
     */
    private fun play(id: String, minutes: Long, until: () -> Boolean = { true }, open: () -> Unit) {
        // Counting stream requests first lets the wait below tell this playback from an earlier
        // one of the same id.
        val streams = server.requests().count { it.startsWith("GET /streams/$id/") }
        open()
        awaitMain { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        val player = Robolectric.buildActivity(MobilePlayerActivity::class.java, request.intent).setup()
        awaitMain { server.requests().count { it.startsWith("GET /streams/$id/") } > streams }
        // Each idleFor moves the looper's clock one minute and runs the tasks due in it, so the
        // player sees that much playback.
        repeat(minutes.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)) }
        // Each check that finds until false advances one more second and returns false, so
        // awaitMain polls again. The default until ends the wait at once.
        awaitMain { until() || false.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) } }
        // Going back lets the player set its result, and the lifecycle is then run down before
        // that result is read.
        player.get().goBack()
        player.pause().stop().destroy()
        // The player's result code and intent are delivered to main against the request's intent,
        // which is how the details learn the position played.
        shadowOf(main).receiveResult(request.intent, shadowOf(player.get()).resultCode, shadowOf(player.get()).resultIntent)
    }

    /** The id of a view that the details page layout names (no committed R class holds it). */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The view [id] under [root] once it is there and [ready]. */
    private fun <T : View> awaitView(root: View, id: Int, ready: (T) -> Boolean): T {
        // A view that is not yet present gives null, which counts as not ready.
        awaitMain { root.findViewById<T>(id)?.let(ready) == true }
        return root.findViewById(id)!!
    }

    /**
     * The stand-in's enhanced catalogue with the watchlist switched on, the series s1 naming the items like it, the
     * series s2 in six seasons and the movie m1 with a long description and genres.
     */
    private fun watchlistCatalogue() = enhancedCatalogue { catalogue ->
        catalogue.add("watchlistEnabled", JsonPrimitive(true))
        // Gives the first series two similar items, for the more-like-this test.
        catalogue.getAsJsonArray("series")[0].asJsonObject.add("similar", JsonParser.parseString("""["m2", "s2"]"""))
        // Adds seasons 2 to 6, each with one "Orbit n" episode, to the second series, which makes
        // the six filters of the episodes test.
        catalogue.getAsJsonArray("series")[1].asJsonObject.getAsJsonArray("seasons").apply {
            (2..6).forEach { add(JsonParser.parseString("""{"number": $it, "episodes": [{"id": "s2-${it}e1", "number": "1", "title": "Orbit $it", "duration": 600, "airDate": 1700000000}]}""")) }
        }
        // Gives the first movie the long description and genres that its Details page shows.
        catalogue.getAsJsonArray("movies")[0].asJsonObject.apply {
            addProperty("fullDescription", "When the keeper falls ill, his cat Biscuit keeps the lighthouse lit through the longest storm of the year.")
            add("genres", JsonParser.parseString("""["Adventure", "Animals"]"""))
        }
    }
}
