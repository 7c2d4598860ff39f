package com.sybenia.android.neutron.enhanced.details.ui

import com.ralleria.android.neutron.appConfigurationHolder
import com.ralleria.android.neutron.awaitMain
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.quadafen.playplex.domain.contentRepository
import com.quadafen.playplex.main.model.CoreModel
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.details.navigation.DetailsActivityNavigatorFactoryImpl
import com.sybenia.android.neutron.enhanced.details.ui.databinding.EnhancedDetailsFragmentBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.nio.file.Paths

/**
 * The details screen of a series and a movie over the content stand-in, opened by the app's details
 * navigator: the details activity it starts hosts the enhanced details fragment with the item.
 */
@RunWith(RobolectricTestRunner::class)
class EnhancedDetailsScreenTest {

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
    fun `a series opened from the details navigator shows its title, first episode to play and its episodes page`() {
        val binding = screenOf(item("s1"))
        awaitMain { binding.playButton.text.isNotEmpty() }

        assertEquals("Paper Boats", binding.title.text.toString())
        assertEquals("Play S1 E1", binding.playButton.text.toString())
        assertEquals(View.VISIBLE, binding.playButton.visibility)
        // The stand-in's series has seasons but no similar-content link and no about/genres/guidance data.
        assertEquals(listOf("Episodes"), tabTitles(binding))
    }

    @Test
    fun `see more unfolds the description and see less folds it again`() {
        val binding = screenOf(item("m1"))
        val viewModel = binding.viewModel!!

        viewModel.showSeeMore()
        awaitMain { binding.seeMore.visibility == View.VISIBLE }
        binding.viewModel!!.onSeeMoreClicked()
        awaitMain { binding.seeLess.visibility == View.VISIBLE }
        assertEquals(Int.MAX_VALUE, binding.description.maxLines)
        assertEquals(View.GONE, binding.seeMore.visibility)

        viewModel.onSeeLessClicked()
        awaitMain { binding.seeLess.visibility == View.GONE }
        assertEquals(3, binding.description.maxLines)
    }

    private fun tabTitles(binding: EnhancedDetailsFragmentBinding) =
        (0 until binding.tabs.tabCount).map { binding.tabs.getTabAt(it)!!.text.toString() }

    /** The catalogue item [id], read through the app's content repository as a details screen receives it. */
    private fun item(id: String): CoreModel =
        contentRepository(server.baseUrl()).getSingleContent(server.baseUrl() + "/items/" + id).blockingGet()

    /** The details of [model] opened through the app's details navigator: the screen that the activity it starts shows. */
    private fun screenOf(model: CoreModel): EnhancedDetailsFragmentBinding {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DetailsActivityNavigatorFactoryImpl().create(from).showDetails(model, null)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(DetailsActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = details.supportFragmentManager.primaryNavigationFragment!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as MobileEnhancedDetailsFragment
        return fragment.binding
    }
}
