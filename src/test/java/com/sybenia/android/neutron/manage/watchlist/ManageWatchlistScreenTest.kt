/*
 * Drives the app from its launcher splash to the main screen against a local ContentServer. The
 * server's catalogue is rewritten to switch on the watchlist screen and to seed the user's list.
 * startToMain sets the server's address in a system property and follows the intent the splash
 * starts, and it waits for the bottom bar to appear. The tests then tap the watchlist item and
 * poll views with awaitMain until the asynchronous loads settle. tearDown releases the server and
 * clears the property.
 */
package com.sybenia.android.neutron.manage.watchlist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.sybenia.android.neutron.manage.watchlist.ui.R
import java.io.File
import java.nio.file.Paths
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
import com.sybenia.android.neutron.bottom.navigation.R as BottomR

/**
 * The watchlist from the app's start: with the watchlist screen on, the bottom bar's watchlist item opens the
 * user's list; in edit mode a selected item is deleted from it.
 */
@RunWith(RobolectricTestRunner::class)
class ManageWatchlistScreenTest {
    /**
     * A var, so that a test can swap in a server with another catalogue before the app starts.
     */
    private var server = ContentServer(watchlistCatalogue("s1", "m1").toPath(), 0)

    @After
    fun tearDown() {
        server.close()
        // Clearing the property keeps one test's server address from carrying over into the next.
        System.clearProperty(BASE_URL)
    }

    @Test
    fun `the bottom bar's watchlist lists the user's items, and a selected one is deleted from it`() {
        val main = startToMain()
        main.findViewById<View>(BottomR.id.watchlist_nav_item)!!.performClick()
        // Two rows, one for each seeded id.
        val items = awaitView<RecyclerView>(main, R.id.watchlist_items) { it.childCount == 2 }
        // The request log is the failure message, so a failed check shows which paths were
        // requested.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /feeds/watchlist") })

        main.findViewById<View>(R.id.edit_button)!!.performClick()
        // The done button showing is the sign that edit mode has been entered.
        awaitView<View>(main, R.id.done_button) { it.visibility == View.VISIBLE }
        items.getChildAt(0).performClick()
        // The delete control is found by its content description anywhere in the window's view
        // tree, not by id.
        val delete = findByDescription(main.window.decorView, main.getString(R.string.manage_watchlist_delete_selected_items))!!
        // It is awaited before the click so that the tap lands on a visible view.
        awaitMain { delete.visibility == View.VISIBLE }
        delete.performClick()

        awaitMain { items.childCount == 1 }
        // Only movie:m1 remains after deleting the first row, so that row held s1's item.
        assertEquals(listOf("movie:m1"), UserWatchlist.mgids())
        assertEquals(1, items.childCount)
    }

    @Test
    fun `the watchlist's tiles are named by their items' titles`() {
        val main = startToMain()
        main.findViewById<View>(BottomR.id.watchlist_nav_item)!!.performClick()
        val items = awaitView<RecyclerView>(main, R.id.watchlist_items) { it.childCount == 2 }

        // Each tile's contentDescription carries its item's title, read in row order.
        assertEquals(listOf("Paper Boats", "The Lighthouse Cat"), (0 until 2).map { items.getChildAt(it).contentDescription?.toString() })
    }

    @Test
    fun `an empty watchlist shows the empty screen without the edit link`() {
        // The seeded server is replaced before startToMain, so the property it sets carries the
        // new server's URL.
        server.close()
        server = ContentServer(watchlistCatalogue().toPath(), 0)
        val main = startToMain()
        main.findViewById<View>(BottomR.id.watchlist_nav_item)!!.performClick()

        awaitView<View>(main, R.id.empty_title) { it.isShown }
        // The list and the edit button are both GONE, not shown empty.
        assertEquals(View.GONE, main.findViewById<View>(R.id.watchlist_items)!!.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.edit_button)!!.visibility)
        assertEquals("Add shows and movies on Neutron to find them here.", main.findViewById<TextView>(R.id.empty_subtitle)!!.text.toString())
    }

    /**
     * Polls until the view exists and satisfies ready, then looks it up again. A missing view
     * counts as not ready, because null?.let gives null, which is not true.
     */
    private fun <T : View> awaitView(activity: Activity, id: Int, ready: (T) -> Boolean): T {
        awaitMain { activity.findViewById<T>(id)?.let(ready) == true }
        return activity.findViewById(id)!!
    }

    /**
     * Searches the view tree depth first and returns the first view whose content description
     * equals description, or null.
     */
    private fun findByDescription(view: View, description: String): View? {
        if (view.contentDescription?.toString() == description) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findByDescription(view.getChildAt(i), description)?.let { return it }
        return null
    }

    /** Runs the launcher splash, then the main screen it hands over to, until the bottom bar shows. */
    private fun startToMain(): Activity {
        // The property is set before any activity is built.
        System.setProperty(BASE_URL, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The splash is started with the package's launch intent, as a launcher would start it.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var handedOver: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the intent is kept
        // in handedOver as soon as it appears.
        awaitMain { shadowOf(app).nextStartedActivity?.also { handedOver = it } != null }
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(handedOver!!.component!!.className) as Class<Activity>
        // The same intent is passed on, so the main screen starts with whatever the splash put in
        // it.
        val main = Robolectric.buildActivity(mainClass, handedOver).setup().get()
        awaitMain { main.findViewById<View>(BottomR.id.watchlist_nav_item) != null }
        return main
    }

    /** The stand-in's catalogue with the bottom bar, the watchlist screen and [ids] on the user's list. */
    private fun watchlistCatalogue(vararg ids: String): File {
        // The default catalogue is parsed, edited and written to a temporary file, so each server
        // gets its own copy.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.addProperty("enhancedNavigationEnabled", true)
        catalogue.addProperty("watchlistScreenEnabled", true)
        // ids become the watchlist JSON array; with no ids it is empty, which the empty-screen
        // test relies on.
        catalogue.add("watchlist", com.google.gson.Gson().toJsonTree(ids))
        // The bottom bar holds five items at most: the live TV screen makes way for the watchlist.
        catalogue.getAsJsonArray("screens").asList().removeIf { it.asJsonObject["type"].asString == "livetv" }
        // The added screen has one module, using the user-watchlist template and reading the
        // watchlist feed.
        catalogue.getAsJsonArray("screens").add(JsonParser.parseString(
            """{"id": "watchlist", "name": "watchlist", "type": "watchlist", "title": "My List",
               "modules": [{"id": "my-list", "title": "My List", "template": "user-watchlist", "feed": "watchlist"}]}"""))
        // deleteOnExit removes the temporary file when the JVM stops.
        return File.createTempFile("watchlist-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    private companion object {
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
