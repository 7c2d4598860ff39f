/*
 * Starts the app to its main screen against a local ContentServer whose catalogue has enhanced
 * navigation and the watchlist switched on, then works through the details of a series and a
 * movie. awaitView and awaitMain poll the main looper until a view reaches a given state, so each
 * step waits for network loads before asserting. The server's request log shows which feeds were
 * asked for. Every test but the last reaches details by clicking a title on home; the last builds
 * a details intent with the app's deep link navigator.
 */
package com.ralleria.android.neutron.details

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.clickText
import com.ralleria.android.neutron.detailsPlayButton
import com.ralleria.android.neutron.findText
import com.ralleria.android.neutron.startToMainWithTermsAccepted
import com.ralleria.android.neutron.grownups.navigation.NavigationModule
import com.ralleria.android.neutron.navigation.DeepLinkNavigatorImpl
import com.ralleria.android.neutron.texts
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.domain.model.SeriesItem
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import standin.content.UserWatchlist

/**
 * The regular details screen from the app's start: with the enhanced navigation on, a home item opens its
 * details in the main screen's graph; a series shows its episodes season by season and plays from its header,
 * its extras page lists its clips, its watchlist button adds it to the list; a movie lists its feature. A deep
 * link to a series opens its details too.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsScreenTest {
    /**
     * Each test gets its own server over a fresh temporary catalogue, because JUnit creates a new
     * instance per test.
     */
    private val server = ContentServer(enhancedNavigationCatalogue().toPath(), 0)

    @After
    fun tearDown() {
        server.close()
        // The base URL property is cleared, so a later test does not reach this closed server.
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `a home series opens its details, whose episodes follow the season selected and whose play button plays`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        clickText(main, "Paper Boats")

        // Waits until both seasons are laid out, and until the first season's two episodes are
        // listed.
        val seasons = awaitView<RecyclerView>(main, R.id.seasonSelectorRecyclerView) { it.childCount == 2 }
        val episodes = awaitView<RecyclerView>(main, R.id.recycler_view) { it.childCount == 2 }
        assertEquals("Paper Boats", main.findViewById<TextView>(R.id.seriesTitle)!!.text.toString())
        assertEquals(listOf("Season 1", "Season 2"), texts(seasons))
        assertEquals(listOf("1. The First Fold", "2. Rainy Day Race"), titles(episodes))
        // The first season is selected when the screen opens.
        assertEquals(listOf(true, false), (0 until 2).map { seasons.getChildAt(it).isSelected })
        // The quick access selects the season of the episode it plays once it has loaded; a season is clicked after that.
        val play = detailsPlayButton(main)

        // Clicking the second season reloads the list with that season's single episode and moves
        // the selection.
        seasons.getChildAt(1).performClick()
        awaitMain { titles(episodes) == listOf("1. The Big River") }
        assertEquals(listOf("1. The Big River"), titles(episodes))
        assertEquals(listOf(false, true), (0 until 2).map { seasons.getChildAt(it).isSelected })

        // The play button still offers the first season's first episode after the season switch.
        assertEquals("Play S1 E1", play.text.toString())
        play.performClick()
        val app = RuntimeEnvironment.getApplication()
        // The player opens as a new activity, so the application's started intents are polled.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.ralleria.android.neutron.player.MobilePlayerActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a series' extras page lists the clips of the season selected, a clip plays, and a season without clips lists none`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        val clips = openExtras(main)
        assertEquals(listOf("Folding a Boat"), texts(clips))
        // Clips are fetched per season, starting with season 1, which is selected on opening.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /series/s1/clips?season=1") })
        clips.getChildAt(0).performClick()
        val app = RuntimeEnvironment.getApplication()
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.ralleria.android.neutron.player.MobilePlayerActivity", shadowOf(app).nextStartedActivity.component!!.className)

        // The season selector is the first child of the clips list's parent.
        val seasons = (clips.parent as ViewGroup).getChildAt(0) as RecyclerView
        // Waits for the play button, so the season it selects once loaded is already set before
        // the click below.
        detailsPlayButton(main)
        seasons.getChildAt(1).performClick()
        // Season 2's clips feed returns nothing, so the list empties.
        awaitMain { clips.childCount == 0 }
        assertEquals(0, clips.childCount)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /series/s1/clips?season=2") })
    }

    @Test
    fun `a season without a clips feed shows none of the clips of the season before it on the extras page`() {
        // Marks the series' second season as without a shortForm feed, so no clips URL exists for
        // it.
        val catalogue = enhancedNavigationCatalogue { it.getAsJsonArray("series")[0].asJsonObject.getAsJsonArray("seasons")[1].asJsonObject.add("without", JsonParser.parseString("""["shortForm"]""")) }
        ContentServer(catalogue.toPath(), 0).use { server ->
            val main = startToMainWithTermsAccepted(server.baseUrl())
            val clips = openExtras(main)

            val seasons = (clips.parent as ViewGroup).getChildAt(0) as RecyclerView
            detailsPlayButton(main)
            seasons.getChildAt(1).performClick()
            awaitMain { clips.childCount == 0 }
            assertEquals(0, clips.childCount)
            // No clips request goes out for season 2, and the first season's clip does not stay on
            // screen.
            assertTrue(server.requests().toString(), server.requests().none { it.startsWith("GET /series/s1/clips?season=2") })
        }
    }

    @Test
    fun `the watchlist button puts the series on the user's watchlist`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        clickText(main, "Paper Boats")
        // The label is shown with the add text only once the watchlist state has loaded.
        val label = awaitView<TextView>(main, R.id.watchlist_button_label) { it.isShown && it.text.toString() == "Add to My List" }

        clickText(main, "Add to My List")
        awaitMain { label.text.toString() == "Remove from My List" }
        assertEquals("Remove from My List", label.text.toString())
        // The server records the series on the watchlist under the mgid series:s1.
        assertTrue(UserWatchlist.mgids().toString(), UserWatchlist.contains("series:s1"))
    }

    @Test
    fun `a movie, which has no seasons, lists its feature from its long-form feed`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        clickText(main, "The Lighthouse Cat")

        // A movie's list holds a single video, its feature.
        val videos = awaitView<RecyclerView>(main, R.id.recycler_view) { it.childCount == 1 }
        assertEquals(listOf("The Lighthouse Cat"), titles(videos))
        // With no seasons, the season selector is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.seasonSelectorRecyclerView)!!.visibility)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /movies/m1/videos") })
    }

    @Test
    fun `a deep link to a series, as the app's deep link navigator makes it, opens the series' details`() {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Fetches the series item straight from the repository, to hand it to the navigator.
        val series = contentRepository(server.baseUrl()).getSingleContent(server.baseUrl() + "/items/s1").blockingGet() as SeriesItem
        // Builds the details intent for the main activity class and its navigation graph, as the
        // app's deep link navigator does.
        val deepLink = DeepLinkNavigatorImpl.Factory(main.javaClass.name, NavigationModule.provideMainNavGraphId()).create(app)
            .createDetailsIntent(series) {}

        // A second main activity is set up from the intent, apart from the one already running.
        val linked = Robolectric.buildActivity(main.javaClass, deepLink).setup().get()
        val title = awaitView<TextView>(linked, R.id.seriesTitle) { it.text.isNotEmpty() }
        assertEquals("Paper Boats", title.text.toString())
        awaitView<RecyclerView>(linked, R.id.recycler_view) { it.childCount == 2 }
    }

    /** The title of each video that [list] shows. */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.episodeTitle)!!.text.toString() }

    /** Opens Paper Boats' details from [main] and its "Extras" tab, and waits for the first season's clip. */
    private fun openExtras(main: Activity): RecyclerView {
        clickText(main, "Paper Boats")
        awaitMain { findText(main.window.decorView, "Extras") != null }
        var tab: View? = findText(main.window.decorView, "Extras")
        // Climbs from the found text view up to its TabView, because the click must reach the tab
        // itself.
        while (tab !is TabLayout.TabView) tab = tab!!.parent as View
        tab.performClick()
        // Season 1 has one clip, so a single child means the extras list has loaded.
        return awaitView(main, R.id.shortformRecycler) { it.childCount == 1 }
    }

    private fun <T : View> awaitView(activity: Activity, id: Int, ready: (T) -> Boolean): T {
        // findViewById returns null while the screen loads, so the condition passes only once the
        // view exists and is ready.
        awaitMain { activity.findViewById<T>(id)?.let(ready) == true }
        return activity.findViewById(id)!!
    }

    /** The stand-in's catalogue with the enhanced navigation and the watchlist on, and [edit] made to it. */
    private fun enhancedNavigationCatalogue(edit: (JsonObject) -> Unit = {}): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        // Both flags are set before edit runs, so an edit can still override them.
        catalogue.addProperty("enhancedNavigationEnabled", true)
        catalogue.addProperty("watchlistEnabled", true)
        edit(catalogue)
        // Written to a temporary file removed on exit, because the server takes the catalogue as a
        // path.
        return File.createTempFile("details-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }
}
