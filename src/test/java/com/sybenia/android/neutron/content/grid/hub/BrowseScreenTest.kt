/*
 * Drives the app from its launcher splash into the main screen against a local ContentServer
 * serving an edited catalogue, then works the browse page through its bottom-bar item. Each test
 * writes a temp catalogue, starts the server, and publishes its URL in a system property that
 * tearDown clears. It then polls the main looper with awaitMain until views appear. The tests
 * cover listing and opening items, paging that keeps shown cards attached, opening a category's
 * hub, an empty hub feed, and a failing feed that shows an error dialog.
 */
package com.sybenia.android.neutron.content.grid.hub

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.texts
import com.sybenia.android.neutron.content.grid.hub.ui.R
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
import org.robolectric.shadows.ShadowDialog
import standin.content.ContentServer
import com.sybenia.android.neutron.bottom.navigation.R as BottomR
import com.ralleria.android.neutron.details.R as DetailsR

/**
 * Browse from the app's start: with the bottom bar on, its browse item opens the browse page, which lists the
 * browse screen's items, which open their details; a category opens its content grid hub.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseScreenTest {
    /**
     * Nullable because startToMain assigns it only once a test starts; a test that fails earlier
     * leaves nothing for tearDown to close.
     */
    private var server: ContentServer? = null

    @After
    fun tearDown() {
        // The safe call skips closing when no server was started.
        server?.close()
        // Clearing the base-URL property keeps the next test from reaching a server that is
        // already closed.
        System.clearProperty(BASE_URL)
    }

    @Test
    fun `the bottom bar's browse lists the catalogue's content`() {
        // startToBrowse already waits for at least one card and checks that the browse screen was
        // requested.
        val main = startToBrowse(browseCatalogue())
        val items = main.findViewById<RecyclerView>(R.id.content_grid_hub_items)!!
        assertEquals(listOf("Paper Boats", "Moon Bakery", "The Lighthouse Cat", "Paper Boats: The Movie"), titles(items))

        // An item opens its details.
        val first = items.getChildAt(0)
        (first.findViewById<View>(R.id.item)!!.takeIf { it.hasOnClickListeners() } ?: first).performClick()
        // Polls until the details view exists and shows the first item's series title; a bare
        // assert could run before the details screen is built.
        awaitMain { main.findViewById<TextView>(DetailsR.id.seriesTitle)?.text?.toString() == "Paper Boats" }
        assertEquals("Paper Boats", main.findViewById<TextView>(DetailsR.id.seriesTitle)?.text?.toString())
    }

    @Test
    fun `items that arrive page by page leave the cards already shown in place, on browse and on a content grid hub`() {
        // A pageSize of 1 in the catalogue makes the four items arrive page by page, as the test
        // name describes. "series" adds one hub screen reached through the first category.
        val main = startToMain(browseCatalogue(seriesGridHub("series")) { it.addProperty("pageSize", 1) })
        main.findViewById<View>(BottomR.id.browse_nav_item)!!.performClick()
        awaitMain { main.findViewById<RecyclerView>(R.id.content_grid_hub_items) != null }
        val browse = main.findViewById<RecyclerView>(R.id.content_grid_hub_items)!!
        // The listener is attached before later pages land, so every card detached while pages are
        // appended is counted.
        val browseRemoved = removals(browse)
        val all = listOf("Paper Boats", "Moon Bakery", "The Lighthouse Cat", "Paper Boats: The Movie")
        awaitMain { titles(browse) == all }
        assertEquals(all, titles(browse))
        // Zero detachments means the cards already on screen stayed attached while later pages
        // were added.
        assertEquals(0, browseRemoved())

        (main.findViewById<View>(R.id.categories_container) as android.view.ViewGroup).getChildAt(0).performClick()
        // The hub reuses the browse list's view id, so the wait also needs a RecyclerView that is
        // a different instance (!==) from the browse one.
        awaitMain { main.findViewById<RecyclerView>(R.id.content_grid_hub_items).let { it != null && it !== browse } }
        val hub = main.findViewById<RecyclerView>(R.id.content_grid_hub_items)!!
        val hubRemoved = removals(hub)
        awaitMain { titles(hub) == listOf("Paper Boats", "Moon Bakery") }
        assertEquals(listOf("Paper Boats", "Moon Bakery"), titles(hub))
        // As on browse, the hub's first card must not have been detached while its second page
        // arrived.
        assertEquals(0, hubRemoved())
    }

    @Test
    fun `a category of the configuration opens its content grid hub`() {
        val main = startToBrowse(browseCatalogue(seriesGridHub("series")))
        val categories = main.findViewById<View>(R.id.categories_container)!!
        assertEquals(listOf("Series"), texts(categories))

        (categories as android.view.ViewGroup).getChildAt(0).performClick()
        // The toolbar title comes from the hub screen's "title" in seriesGridHub.
        awaitMain { main.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)?.title == "All Series" }
        // The "series" feed yields two items, so two attached cards means the hub has finished
        // loading.
        awaitMain { main.findViewById<RecyclerView>(R.id.content_grid_hub_items)!!.childCount == 2 }
        assertEquals(listOf("Paper Boats", "Moon Bakery"), titles(main.findViewById(R.id.content_grid_hub_items)!!))
    }

    @Test
    fun `a content grid hub whose feed is empty shows the empty screen`() {
        // The hub reads "promos", which the configure step sets to an empty JSON array, so the
        // hub's feed has no items.
        val main = startToBrowse(browseCatalogue(seriesGridHub("promos")) { it.add("promos", JsonArray()) })
        (main.findViewById<View>(R.id.categories_container) as android.view.ViewGroup).getChildAt(0).performClick()

        // Waits for the empty screen's heading; the assert then checks its second line, printing
        // every text shown if it is missing.
        awaitMain { "Nothing here yet" in texts(main.window.decorView) }
        assertTrue(texts(main.window.decorView).toString(), "Come back soon for more to watch." in texts(main.window.decorView))
    }

    @Test
    fun `a browse feed that fails shows the error dialog`() {
        // The browse module reads a feed that the stand-in does not have.
        val main = startToMain(browseCatalogue { browse ->
            browse.getAsJsonArray("screens").map { it.asJsonObject }.single { it["id"].asString == "browse" }
                .getAsJsonArray("modules")[0].asJsonObject.addProperty("feed", "missing")
        })
        // Opening browse makes its first module read the "missing" feed.
        main.findViewById<View>(BottomR.id.browse_nav_item)!!.performClick()
        val error = "We couldn't load this page. Please try again."
        // Error dialogs live in their own windows, so their decor views are searched rather than
        // the activity's. Only dialogs still showing count.
        awaitMain { ShadowDialog.getShownDialogs().any { it.isShowing && error in texts(it.window!!.decorView) } }
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.any { error in it })
    }

    /** Counts the cards that leave [items] from now on. */
    private fun removals(items: RecyclerView): () -> Int {
        var removed = 0
        items.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) { removed++ }
        })
        return { removed }
    }

    /**
     * Reads each attached card's R.id.item contentDescription in child order, so only cards
     * currently laid out are listed. A card with no R.id.item makes the !! throw.
     */
    private fun titles(items: RecyclerView) = (0 until items.childCount).map { items.getChildAt(it).findViewById<View>(R.id.item)!!.contentDescription.toString() }

    /**
     * Opens browse from the bottom bar and waits until the list has at least one child. It fails
     * unless the server logged a GET for /screens/browse, listing all logged requests in the
     * message.
     */
    private fun startToBrowse(catalogue: File): Activity {
        val main = startToMain(catalogue)
        main.findViewById<View>(BottomR.id.browse_nav_item)!!.performClick()
        awaitMain { (main.findViewById<RecyclerView>(R.id.content_grid_hub_items)?.childCount ?: 0) > 0 }
        assertTrue(server!!.requests().toString(), server!!.requests().any { it.startsWith("GET /screens/browse") })
        return main
    }

    /** Runs the launcher splash, then the main screen it hands over to, until the bottom bar shows. */
    private fun startToMain(catalogue: File): Activity {
        // The base URL must be set as a property before the splash starts, so the app reads this
        // server's address.
        server = ContentServer(catalogue.toPath(), 0)
        System.setProperty(BASE_URL, server!!.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Starts the splash with the launcher intent, as a home-screen launch would.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val handedOver = awaitStarted()
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(handedOver.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(mainClass, handedOver).setup().get()
        // The bottom bar's browse item appearing marks the main screen as ready.
        awaitMain { main.findViewById<View>(BottomR.id.browse_nav_item) != null }
        return main
    }

    private fun awaitStarted(): Intent {
        var started: Intent? = null
        // Takes the next activity start the application recorded, keeping the intent from the
        // check that succeeded.
        awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        // The error covers a null that gets past the wait.
        return started ?: error("no activity was started")
    }

    /** A series content grid hub whose one module reads [feed]. */
    private fun seriesGridHub(feed: String) =
        """{"id": "all-series", "name": "series-grid-hub", "type": "grid-hub", "title": "All Series",
           "modules": [{"id": "all-series-grid", "title": "All Series", "template": "regular", "feed": "$feed"}]}"""

    /** The stand-in's catalogue with the bottom bar on, [screens] added to its screens, then [configure]d. */
    private fun browseCatalogue(vararg screens: String, configure: (JsonObject) -> Unit = {}): File {
        // Starts from the server's default catalogue file each time, so edits never carry between
        // tests.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.addProperty("enhancedNavigationEnabled", true)
        // Each screen JSON string is parsed and appended to the catalogue's "screens" array.
        screens.forEach { catalogue.getAsJsonArray("screens").add(JsonParser.parseString(it)) }
        // configure runs last, after the bottom bar and the screens are added, so its edits act on
        // the finished catalogue.
        configure(catalogue)
        // Written to a temp file that is deleted when the JVM exits, since ContentServer reads the
        // catalogue from a path.
        return File.createTempFile("browse-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    private companion object {
        /**
         * The one property key shared by startToMain, which sets it, and tearDown, which clears
         * it.
         */
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
