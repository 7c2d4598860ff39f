package com.ralleria.android.neutron.search

import com.ralleria.android.neutron.appConfigurationHolder
import com.ralleria.android.neutron.awaitMain
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.search.content.internal.BindableSuggestionAdapterItem
import com.ralleria.android.neutron.search.content.internal.SearchContentActivity
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.content.internal.SearchViewModel
import com.ralleria.android.neutron.commons.utils.createIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.nio.file.Paths

/** The search screen's view model as the app's graph builds it for SearchContentActivity, over the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @Before
    fun setUp() {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `typing suggests titles and a set term shows its results`() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // What the splash does before any screen: the app's configuration holder gets the feed server's configuration.
        appConfigurationHolder(app).set(contentRepository(server.baseUrl()).getConfiguration(server.baseUrl() + "/config").blockingFirst())
        val activity = Robolectric.buildActivity(SearchContentActivity::class.java, SearchContentActivity.createIntent(app)).create().get()
        val search = ViewModelProvider(activity)[SearchViewModel::class.java]
        search.suggestionsList.observeForever { }
        search.searchItems.observeForever { }

        search.onSearchQueryChanged("pap")
        awaitMain { search.suggestionsList.value.orEmpty().isNotEmpty() }
        val suggested = search.suggestionsList.value!!.filterIsInstance<BindableSuggestionAdapterItem.Content>().map { it.item.text }
        assertEquals(listOf("Paper Boats", "Paper Boats: The Movie"), suggested)

        search.onQuerySet("paper boats")
        awaitMain { search.searchItems.value != null }
        val results = search.searchItems.value!!.map { (it as SearchContentAdapterItem.Content).homeModel!!.title }
        assertEquals(listOf("Paper Boats", "Paper Boats: The Movie"), results.take(2))
        assertTrue(server.requests().any { it.startsWith("GET /search?term=paper%20boats") })
    }
}
