package com.sybenia.android.neutron.enhanced.details

import com.ralleria.android.neutron.appConfigurationHolder
import com.ralleria.android.neutron.awaitMain
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.sybenia.android.neutron.enhanced.details.pages.DetailsPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageItemViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageViewModel
import com.sybenia.android.neutron.enhanced.details.ui.pages.BindablePagesViewModel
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

/** The enhanced details' pages of a series and a movie, as the app's graph builds them for a details screen, over the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class EnhancedDetailsPagesTest {

    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        appConfigurationHolder(app).set(contentRepository(server.baseUrl()).getConfiguration(server.baseUrl() + "/config").blockingFirst())
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `a series opens on its first season's episodes and another season loads its own`() {
        val pages = pagesOf(item("s1"))
        val episodes = pages.pages.filterIsInstance<EpisodesPageViewModel>().single()
        episodes.items.observeForever { }
        episodes.seasonsWithNumberTitle.observeForever { }

        awaitMain { episodes.items.value != null }
        assertEquals(2, episodes.seasonsWithNumberTitle.value!!.size)
        assertEquals(0, episodes.selectedSeasonIndex.value)
        assertEquals(listOf("The First Fold", "Rainy Day Race"), episodeTitles(episodes))

        episodes.onSeasonSelected(1)
        awaitMain { episodeTitles(episodes).size == 1 }
        assertEquals(1, episodes.selectedSeasonIndex.value)
        assertTrue(server.requests().any { it.startsWith("GET /series/s1/episodes?season=2") })
    }

    @Test
    fun `a movie has no episodes page`() {
        val pages = pagesOf(item("m1"))

        assertTrue(pages.pages.none { it is EpisodesPageViewModel })
        assertTrue(pages.pages.all { it is DetailsPageViewModel })
    }

    private fun episodeTitles(page: EpisodesPageViewModel) =
        (page.items.value.orEmpty()).map { (it as EpisodesPageItemViewModel).coreModel.title }

    /** The catalogue item [id], read through the app's content repository as a details screen receives it. */
    private fun item(id: String): CoreModel =
        contentRepository(server.baseUrl()).getSingleContent(server.baseUrl() + "/items/" + id).blockingGet()

    /** The pages view model that the app's Hilt graph makes for a details screen started with [model]. */
    private fun pagesOf(model: CoreModel): BindablePagesViewModel {
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, DetailsActivity.createIntent(app, DetailsArguments(model))).create().get()
        return ViewModelProvider(activity)[BindablePagesViewModel::class.java]
    }
}
