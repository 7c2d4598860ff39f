/*
 * Drives the app from its launcher splash to the bottom bar against a ContentServer whose
 * catalogue makes the browse screen filterable. The tests open browse from the bar and then work
 * it through the shown texts. The first test follows a filter and a view-all link into a category
 * screen. The second checks the filters' spacing and selected fill. The third points the page's
 * feed at a missing one and checks that retry sends exactly one new request. click finds a visible
 * text depth-first and presses its nearest clickable ancestor.
 */
package com.sybenia.android.neutron.enhanced.browse

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.texts
import com.sybenia.android.neutron.ds20.ui.filter.PaladinFilter
import com.sybenia.android.neutron.enhanced.browse.ui.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import com.sybenia.android.neutron.bottom.navigation.R as BottomR

/**
 * The enhanced browse from the app's start: with the configuration's browse screen filterable, the bottom bar's
 * browse item opens it with the screen's filters; a filter shows its categories' rows, and a row's view-all link
 * opens the category's own screen with its items. A page that fails shows the error, whose retry reads it again.
 */
@RunWith(RobolectricTestRunner::class)
class EnhancedBrowseScreenTest {
    /**
     * Assigned by startToMain, which every test calls first.
     */
    private lateinit var server: ContentServer

    @After
    fun tearDown() {
        server.close()
        // Clearing the base-URL property keeps the next test from reaching this closed server.
        System.clearProperty(BASE_URL)
    }

    @Test
    fun `the bar's browse opens the filterable browse, whose filter and view-all lead to a category's items`() {
        val main = startToMain()
        main.findViewById<View>(BottomR.id.browse_nav_item)!!.performClick()
        awaitMain { "Moon Bakery" in texts(main.window.decorView) }
        val filters = main.findViewById<PaladinFilter>(R.id.filter_items)!!
        // The browse screen offers two filters, "All" then "Movies".
        assertEquals(listOf("All", "Movies"), texts(filters))
        // The first filter, all categories: a row each.
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).containsAll(listOf("Series", "Movies", "Paper Boats")))

        // The second child is the "Movies" filter.
        filters.getChildAt(1).performClick()
        // The row's view-all link shows once the row's own data has loaded.
        val viewAll = main.getString(R.string.enhanced_browse_view_all)
        // The view-all link's text is read from resources, so the wait matches whatever the string
        // is.
        awaitMain { "Moon Bakery" !in texts(main.window.decorView) && "The Lighthouse Cat" in texts(main.window.decorView) && viewAll in texts(main.window.decorView) }
        // The filter is sent to the server as filter=movies on the browse feed.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /feeds/browse?filter=movies") })

        // click finds the view-all text inside the browse list and presses its nearest ancestor
        // that has a click listener.
        click(main.findViewById(R.id.browse_items)!!, viewAll)
        // The category screen has no filter bar, which tells it apart from browse.
        awaitMain { main.findViewById<PaladinFilter>(R.id.filter_items) == null && "Paper Boats: The Movie" in texts(main.window.decorView) }
        // Lists the category's heading followed by its two movies.
        assertEquals(listOf("Movies", "The Lighthouse Cat", "Paper Boats: The Movie"), texts(main.findViewById(R.id.browse_items)!!))
    }

    @Test
    fun `each browse filter stands apart, and the selected one is drawn apart from the others`() {
        val main = startToMain()
        main.findViewById<View>(BottomR.id.browse_nav_item)!!.performClick()
        awaitMain { "Moon Bakery" in texts(main.window.decorView) }
        val filters = main.findViewById<PaladinFilter>(R.id.filter_items)!!
        val (all, movies) = listOf(filters.getChildAt(0), filters.getChildAt(1))
        // A gap between the chips and a positive start padding show that each filter is drawn
        // apart from its neighbour.
        assertTrue("${all.right} ${movies.left}", movies.left > all.right && all.paddingStart > 0)
        // The first filter starts selected, so its fill is the selected colour.
        val selected = fill(all)
        assertNotEquals(selected, fill(movies))

        movies.performClick()
        awaitMain { movies.isSelected }
        // After the click, "Movies" takes the selected fill and "All" is no longer selected.
        assertEquals(listOf(selected, false), listOf(fill(movies), all.isSelected))
    }

    /** The colour that a filter's background fills it with in its current state. */
    private fun fill(filter: View) = (filter.background.current as GradientDrawable).color!!.defaultColor

    @Test
    fun `a filter whose browse page fails shows the error, whose retry reads the page again`() {
        // The browse module's feed becomes "missing", so the page load fails.
        val main = startToMain { it.getAsJsonArray("modules")[0].asJsonObject.addProperty("feed", "missing") }
        main.findViewById<View>(BottomR.id.browse_nav_item)!!.performClick()
        val retry = main.getString(R.string.enhanced_browse_try_again)
        awaitMain { retry in texts(main.window.decorView) }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).any { it.startsWith("Something went wrong.") })
        // Counts the failed requests made so far, since loading may already have requested the
        // page more than once.
        val failed = server.requests().count { it.startsWith("GET /feeds/missing?filter=all") }

        click(main.window.decorView, retry)
        awaitMain { server.requests().count { it.startsWith("GET /feeds/missing?filter=all") } > failed }
        // The retry adds exactly one request for the same URL with filter=all.
        assertEquals(failed + 1, server.requests().count { it.startsWith("GET /feeds/missing?filter=all") })
    }

    private fun click(root: View, text: String) {
        // Fails with every visible text listed when no exact match is found.
        var view: View? = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        // Walks up parents until one has a click listener; the !! below throws if none does.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? {
        // A view that is INVISIBLE or GONE hides its whole subtree from the search.
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        // Depth-first in child order, returning the first exact match.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Runs the launcher splash, then the main screen it hands over to, until the bottom bar shows. */
    private fun startToMain(configureBrowse: (JsonObject) -> Unit = {}): Activity {
        // The base URL must be set as a property before the splash starts, so the app reads this
        // server's address.
        server = ContentServer(filterableCatalogue(configureBrowse).toPath(), 0)
        System.setProperty(BASE_URL, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var handedOver: Intent? = null
        awaitMain { shadowOf(app).nextStartedActivity?.also { handedOver = it } != null }
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(handedOver!!.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(mainClass, handedOver).setup().get()
        awaitMain { main.findViewById<View>(BottomR.id.browse_nav_item) != null }
        return main
    }

    /**
     * The stand-in's catalogue with the bottom bar on and its browse screen filterable (the browse page's filters, its
     * module the page), then [configureBrowse]d.
     */
    private fun filterableCatalogue(configureBrowse: (JsonObject) -> Unit): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.addProperty("enhancedNavigationEnabled", true)
        // single() requires exactly one screen with the id "browse".
        val browse = catalogue.getAsJsonArray("screens").map { it.asJsonObject }.single { it["id"].asString == "browse" }
        browse.addProperty("name", "filterable-browse")
        browse.addProperty("navigation", "browse/filters")
        // The first module reads the "browse" feed, which the tests query with a filter parameter.
        browse.getAsJsonArray("modules")[0].asJsonObject.addProperty("feed", "browse")
        // configureBrowse receives only the browse screen object, after the edits above, so it can
        // override them.
        configureBrowse(browse)
        // Written to a temp file that is deleted when the JVM exits, since ContentServer reads the
        // catalogue from a path.
        return File.createTempFile("filterable-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    private companion object {
        /**
         * The property key that startToMain sets and tearDown clears.
         */
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
