/*
 * Checks through the view models, not the views, that the enhanced details of a home item build an
 * episodes page for a series and only details pages for a movie. Each test uses pagesOf to start
 * the app, click the item's title and take BindablePagesViewModel from the details fragment. The
 * episodes page's LiveData get observers before awaitMain polls them. Season switches go through
 * onSeasonSelected, and the test then waits for the item list to change.
 */
package com.sybenia.android.neutron.enhanced.details

import com.ralleria.android.neutron.awaitMain
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.clickText
import com.ralleria.android.neutron.enhancedCatalogue
import com.ralleria.android.neutron.enhancedDetails
import com.ralleria.android.neutron.startToMainWithTermsAccepted
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageItemViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageViewModel
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.content.ContentServer

/** The enhanced details' pages of a series and a movie that home opens, as the app's graph builds them, over the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class EnhancedDetailsPagesTest {

    /**
     * Adds a season numbered 2, with one episode and a "without" entry for longForm, to the
     * catalogue's second series.
     */
    private val server = ContentServer(enhancedCatalogue { catalogue ->
        catalogue.getAsJsonArray("series")[1].asJsonObject.getAsJsonArray("seasons")
            .add(JsonParser.parseString("""{"number": 2, "without": ["longForm"], "episodes": [{"id": "s2-2e1", "number": "1", "title": "Orbit 2", "duration": 600, "airDate": 1700000000}]}"""))
    }.toPath(), 0)

    @After
    fun tearDown() {
        server.close()
        // Clears the base URL property so that a later test does not start against this closed
        // server's address.
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `a series opens on its first season's episodes and another season loads its own`() {
        val pages = pagesOf("Paper Boats")
        val episodes = pages.pages.filterIsInstance<EpisodesPageViewModel>().single()
        // An observer keeps each LiveData active, which derived LiveData needs before it computes
        // a value; without it, value can stay null and the waits below never end.
        episodes.items.observeForever { }
        episodes.seasonsWithNumberTitle.observeForever { }

        awaitMain { episodes.items.value != null }
        assertEquals(2, episodes.seasonsWithNumberTitle.value!!.size)
        assertEquals(0, episodes.selectedSeasonIndex.value)
        assertEquals(listOf("The First Fold", "Rainy Day Race"), episodeTitles(episodes))

        episodes.onSeasonSelected(1)
        // The season loads asynchronously, so the test waits for the list to shrink from season
        // 1's two titles to the single title of season 2.
        awaitMain { episodeTitles(episodes).size == 1 }
        assertEquals(1, episodes.selectedSeasonIndex.value)
        assertTrue(server.requests().any { it.startsWith("GET /series/s1/episodes?season=2") })
    }

    @Test
    fun `a season without an episodes feed shows none of the episodes of the season before it`() {
        val episodes = pagesOf("Moon Bakery").pages.filterIsInstance<EpisodesPageViewModel>().single()
        episodes.items.observeForever { }
        episodes.seasonsWithNumberTitle.observeForever { }
        awaitMain { episodes.items.value != null && episodes.seasonsWithNumberTitle.value != null }
        assertEquals(listOf("Crater Croissants"), episodeTitles(episodes))

        episodes.onSeasonSelected(1)
        // Waiting for an empty list shows that the first season's "Crater Croissants" is not left
        // in place after the switch.
        awaitMain { episodeTitles(episodes).isEmpty() }
        assertEquals(1, episodes.selectedSeasonIndex.value)
        assertEquals(emptyList<String>(), episodeTitles(episodes))
    }

    @Test
    fun `a movie has no episodes page`() {
        val pages = pagesOf("The Lighthouse Cat")

        assertTrue(pages.pages.none { it is EpisodesPageViewModel })
        assertTrue(pages.pages.all { it is DetailsPageViewModel })
    }

    /**
     * A null list counts as empty, so a wait for an empty list also passes before any load. Each
     * item is cast to EpisodesPageItemViewModel, so an item of any other type throws.
     */
    private fun episodeTitles(page: EpisodesPageViewModel) =
        (page.items.value.orEmpty()).map { (it as EpisodesPageItemViewModel).coreModel.title }

    /** The pages view model of the details that the home item titled [title] opens from the app's start. */
    private fun pagesOf(title: String): BindablePagesViewModel {
        val main = startToMainWithTermsAccepted(server.baseUrl())
        clickText(main, title)
        // The fragment's ViewModelProvider returns the instance already stored for that fragment,
        // so this is the view model the details page itself uses.
        return ViewModelProvider(enhancedDetails(main))[BindablePagesViewModel::class.java]
    }
}
