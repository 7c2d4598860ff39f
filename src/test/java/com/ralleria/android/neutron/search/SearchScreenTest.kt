/*
 * Drives the real screens from the splash to home and into SearchContentActivity, with the app
 * pointed at a local ContentServer by a system property that searchFromHome sets and tearDown
 * clears. Robolectric does not start activities by itself: nextStarted takes the intent the app
 * asked for and launch builds that activity, so each screen change takes both steps. Every wait
 * goes through awaitMain with a condition on views. Assertions then read the RecyclerViews through
 * row, which scrolls a position into view, and texts, which takes each row's first non-empty text.
 */
package com.ralleria.android.neutron.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.search.content.internal.SearchContentActivity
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
import java.nio.file.Paths

/**
 * Search as the app reaches it over the content stand-in: from the start to home, home's toolbar search
 * opens the search content screen; typing, results, a term with none, a result's details; an episode's title.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    /**
     * There is one server per test instance, and its requests() lets a test check which calls the
     * screens made.
     */
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    /**
     * This is a getter, so each use reads the application that Robolectric currently holds.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `typing suggests titles, a submitted term shows its results, one with none says so, and a result opens its details`() {
        val activity = searchFromHome()
        val searchView = activity.findViewById<SearchView>(R.id.searchView)!!
        val suggestions = activity.findViewById<RecyclerView>(com.ralleria.android.neutron.search.content.R.id.suggestions)!!
        val results = activity.findViewById<RecyclerView>(com.ralleria.android.neutron.search.content.R.id.search_results_recycler)!!

        // Passing false only changes the text, which drives suggestions; the later call with true
        // submits the query.
        searchView.setQuery("pap", false)
        awaitMain { suggestions.childCount > 0 }
        assertEquals(listOf("Paper Boats", "Paper Boats: The Movie"), texts(suggestions))

        searchView.setQuery("paper boats", true)
        awaitMain { results.visibility == View.VISIBLE && results.childCount > 0 }
        // The space in the submitted term is sent as %20 in the request.
        assertTrue(server.requests().any { it.startsWith("GET /search?term=paper%20boats") })
        // Rows are read by contentDescription through row(), which scrolls each position into
        // view, because tall tiles can leave later rows without a view.
        assertEquals(listOf("Paper Boats", "Paper Boats: The Movie"), (0 until results.adapter!!.itemCount).map { row(results, it).contentDescription.toString() })

        // The click starts DetailsActivity; only its intent is checked here, and the activity is
        // not built.
        row(results, 0).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)

        searchView.setQuery("zebra", true)
        // The wait is on the first row's text rather than on visibility, because the list is
        // already visible from the previous search.
        awaitMain { texts(results).firstOrNull()?.contains("zebra") == true }
        assertEquals("No results for “zebra”", texts(results).first())
    }

    @Test
    fun `an episode found by search shows its title, and the details that it opens carry it`() {
        val activity = searchFromHome()
        val results = activity.findViewById<RecyclerView>(com.ralleria.android.neutron.search.content.R.id.search_results_recycler)!!
        activity.findViewById<SearchView>(R.id.searchView)!!.setQuery("croissant", true)
        awaitMain { results.visibility == View.VISIBLE && results.childCount > 0 }
        assertEquals(listOf("Crater Croissants"), (0 until results.adapter!!.itemCount).map { row(results, it).contentDescription.toString() })

        row(results, 0).performClick()
        // Unlike the first test, the details activity is built here so that its title view can be
        // read.
        val details = launch(nextStarted())
        val title = details.findViewById<TextView>(com.ralleria.android.neutron.details.R.id.seriesTitle)!!
        // The title is filled in after launch, so the test waits for it to become non-empty.
        awaitMain { title.text.isNotEmpty() }
        assertEquals("Crater Croissants", title.text.toString())
    }

    /** The row of [list] at [position], scrolled into view (a result tile is as tall as a phone's half screen). */
    private fun row(list: RecyclerView, position: Int): View {
        // scrollToPosition only requests a layout, so the view holder is polled on the main thread
        // until it exists.
        list.scrollToPosition(position)
        awaitMain { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of [list]'s rows, in order. */
    private fun texts(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull { index ->
        val row = list.getChildAt(index)
        (row as? TextView ?: (row as? android.view.ViewGroup)?.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull { it.text.isNotEmpty() }
        })?.text?.toString()
    }

    /** Runs the start (splash, then the screen it hands over to) to home, then taps home's toolbar search. */
    private fun searchFromHome(): Activity {
        // This is set before the splash is built, so the start talks to this server.
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        // A phone that the user taps is in touch mode: a cleared focus then stays cleared.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // setup() takes the splash through create, start and resume; the screen it hands over to
        // appears only as a started intent.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = launch(nextStarted())
        // The toolbar search comes from the app module's R, and it is clicked only once it is
        // shown.
        awaitMain { main.findViewById<View>(com.ralleria.android.neutron.R.id.search)?.isShown == true }
        main.findViewById<View>(com.ralleria.android.neutron.R.id.search)!!.performClick()
        val opened = nextStarted()
        // This fails early if the toolbar search opened anything other than the search content
        // screen.
        assertEquals(SearchContentActivity::class.java.name, opened.component!!.className)
        return launch(opened)
    }

    /** The next activity that the app starts, once it has started one. */
    private fun nextStarted(): Intent {
        // Peeking waits without taking the intent; nextStartedActivity then removes it, so the
        // next call sees the one after it.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Class.forName returns Class<*>, hence the cast; setup() runs the lifecycle to resumed and
     * get() returns the instance.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
