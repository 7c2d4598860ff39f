/*
 * Drives the whole app under Robolectric. Each test starts from the launcher splash with the
 * content base URL pointed at a local catalogue server, follows the activity the splash hands over
 * to, and polls the main looper and real time until home shows an expected card. Tests that need
 * other settings edit the catalogue JSON, such as page size, enhanced navigation, extra screens or
 * a continue-watching row, and restart the server on a temp file before starting. Helpers walk the
 * view tree for texts and clickable ancestors, accept the terms screen the main screen queues, and
 * wait for the nav graph's shown fragment.
 */
package com.ralleria.android.neutron.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.detailsPlayButton
import com.ralleria.android.neutron.texts
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.BalaActivity
import com.ralleria.android.neutron.commons.ui.grownup.contentrating.ContentRatingThumbView
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.details.DetailsFragment
import com.ralleria.android.neutron.player.MobilePlayerActivity
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdogService
import com.ralleria.android.neutron.search.content.internal.SearchContentFragment
import com.ralleria.android.neutron.seeall.SeeAllActivity
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsFragment
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.content.ContentServer
import com.sybenia.android.neutron.ds20.ui.toolbar.PaladinToolbar
import com.ralleria.android.neutron.details.R as DetailsR
import com.ralleria.android.neutron.search.content.R as SearchContentR
import com.sybenia.android.neutron.bottom.navigation.R as BottomR

/**
 * The app's start lands on the main screen's home, which lists the home screen's modules from the catalogue; from
 * there, through home's own clicks, an item opens its details and a module's see-all link its page; a movie played
 * part-way from its details shows, back on home, in the continue-watching row with its progress.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    /**
     * A var because `serveCatalogue` closes this server and replaces it; the teardown closes
     * whichever one is current.
     */
    private var server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    /**
     * Set by `startToMain`; the continue-watching test pauses, stops and later restarts the main
     * screen through it.
     */
    private lateinit var mainController: ActivityController<Activity>

    @After
    fun tearDown() {
        server.close()
        // System properties outlive the test, so the base URL is cleared to keep later tests off
        // this closed server.
        System.clearProperty(BASE_URL)
    }

    @Test
    fun `the start lands on home showing the catalogue's home modules`() {
        val home = startToHome()

        // The rows show their cards on the first show, not only their titles (the third row lies below them).
        val titles = texts(home)
        // The texts list is the failure message; both module titles and card titles must be
        // present.
        assertTrue(titles.toString(), titles.containsAll(listOf("Series", "Paper Boats", "Movies", "The Lighthouse Cat")))
        // A height above zero shows the card was laid out, not merely added to the tree.
        assertTrue(findText(home, "Paper Boats")!!.height > 0)
        // No module holds more than the configuration's page size of items, so none links to its see-all page.
        assertFalse(titles.toString(), home.context.getString(R.string.module_see_all) in titles)
        // The home modules came from a request for the home screen.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /screens/home") })
    }

    @Test
    fun `a card whose rating has no descriptors describes its rating by the rating image's title`() {
        // Gives the first movie a content rating that has an image title but no descriptors.
        serveCatalogue {
            it.getAsJsonArray("movies")[0].asJsonObject.add("contentRating", JsonParser.parseString(
                """{"typeName": "TV-G", "imageUrl": "https://images.example.invalid/tv-g.png", "imageTitle": "Rated TV-G"}"""))
        }
        val home = startToHome()

        // Climbs from the card's title to the first ancestor that holds a rating thumb, taken as
        // the card itself.
        var card: View? = findText(home, "The Lighthouse Cat")
        while (card != null && views(card).none { it is ContentRatingThumbView }) card = card.parent as? View
        // Exactly one rating thumb in that card, described by the rating image's title.
        assertEquals("Rated TV-G", views(card!!).single { it is ContentRatingThumbView }.contentDescription?.toString())
    }

    @Test
    fun `a home item, once the grown-ups terms are accepted, opens its details`() {
        val main = startToMain()
        // The main screen queues the terms screen at start; it is accepted before any click on
        // home.
        acceptTerms(main)

        clickText(main.window.decorView, "Paper Boats")
        // The next started intent must be the details screen.
        val details = awaitStarted()
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        // Building without setup is enough to read the argument carried in the intent.
        val argument = DetailsActivity.getArgument(Robolectric.buildActivity(DetailsActivity::class.java, details).get())
        assertEquals("Paper Boats", argument.model.title)
        // The argument also carries the module whose row held the card.
        assertEquals("Series", argument.module!!.title)
    }

    @Test
    fun `a module holding more than a page shows see all, which opens the module's items page by page`() {
        // A page size of one leaves each module with more items than a page, so see-all links
        // appear.
        serveCatalogueWith("pageSize", JsonPrimitive(1))
        val main = startToMain()
        acceptTerms(main)

        clickText(main.window.decorView, main.getString(R.string.module_see_all))
        val seeAll = awaitStarted()
        assertEquals(SeeAllActivity::class.java.name, seeAll.component!!.className)
        // The see-all screen is built and set up from the started intent.
        val root = Robolectric.buildActivity(SeeAllActivity::class.java, seeAll).setup().get().window.decorView
        // Waits for the row's second item, which with a page size of one needs a further page
        // request.
        awaitMain { "Moon Bakery" in texts(root) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Series", "Paper Boats", "Moon Bakery")))
        // That further page was fetched with `pageNumber=1`.
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /feeds/series?") && "pageNumber=1" in it })
    }

    @Test
    fun `with the enhanced navigation on, the start shows the bottom bar over the enhanced home`() {
        serveCatalogueWith("enhancedNavigationEnabled", JsonPrimitive(true))
        val main = startToMain()

        val bar = main.findViewById<BottomNavigationView>(BottomR.id.bottom_nav)!!
        // The bar starts with home selected.
        assertEquals(BottomR.id.home_nav_item, bar.selectedItemId)
        // The bar's home is the enhanced home: its toolbar with the logo over the catalogue's home modules.
        val home = fragments(main).filterIsInstance<EnhancedHomeFragment>().single().requireView()
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Series", "Movies", "The Lighthouse Cat")))
        assertTrue(findText(home, "Paper Boats")!!.height > 0)
        assertTrue(home.findViewById<View>(R.id.main_logo)!!.isShown)
        assertTrue(views(home).any { it is PaladinToolbar && it.isShown })
    }

    @Test
    fun `with the enhanced navigation on, the bar's Home tapped on home scrolls home back to its top`() {
        serveCatalogueWith("enhancedNavigationEnabled", JsonPrimitive(true))
        val main = startToMain()
        val home = fragments(main).filterIsInstance<EnhancedHomeFragment>().single().requireView()
        // The first list that can still scroll down.
        val list = views(home).filterIsInstance<RecyclerView>().first { it.canScrollVertically(1) }
        // Scrolls far down and lets the scroll settle, so the offset starts above zero.
        list.scrollBy(0, 10_000)
        idle()
        assertTrue(list.computeVerticalScrollOffset() > 0)

        main.findViewById<View>(BottomR.id.home_nav_item)!!.performClick()
        // Thirty 100 ms steps give the smooth scroll three seconds of virtual time to reach the
        // top.
        repeat(30) { idle() }
        assertEquals(0, list.computeVerticalScrollOffset())
        // Tapping Home while already on home scrolls rather than finishing the activity.
        assertFalse(main.isFinishing)
    }

    /**
     * The qualifiers add a smallest width of 800dp and landscape to the device, which with the
     * class's landscape property makes it a tablet kept in landscape.
     */
    @Test
    @Config(qualifiers = "+sw800dp-land")
    fun `on a tablet kept in landscape, the landscape main screen shows home with no title bar above its toolbar`() {
        // The landscape screen is shorter: home's second row lies below it.
        val main = startToMain(until = "Paper Boats")

        // On such a device the splash hands over to the landscape main screen, checked by class
        // name.
        assertEquals("com.sybenia.android.neutron.main.internal.LandscapeMainActivity", main.javaClass.name)
        // No action bar, and the app's label appears nowhere in the view tree.
        assertNull((main as AppCompatActivity).supportActionBar)
        assertFalse(texts(main.window.decorView).toString(), main.applicationInfo.loadLabel(main.packageManager).toString() in texts(main.window.decorView))
        assertTrue(findText(main.window.decorView, "Paper Boats")!!.isShown)
    }

    @Test
    fun `the bar's More opens settings and its Search opens search, whose result opens its details, and back goes back through the bar's graph`() {
        serveCatalogueWith("enhancedNavigationEnabled", JsonPrimitive(true))
        // A phone that the user taps is in touch mode: search's cleared focus then stays cleared, so its results show.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val main = startToMain()
        val bar = main.findViewById<BottomNavigationView>(BottomR.id.bottom_nav)!!

        main.findViewById<View>(BottomR.id.settings_nav_item)!!.performClick()
        // More shows settings, and the bar follows with its More item selected.
        awaitShown(main, SettingsGrownupsFragment::class.java)
        assertEquals(BottomR.id.settings_nav_item, bar.selectedItemId)

        main.findViewById<View>(BottomR.id.search_nav_item)!!.performClick()
        val search = awaitShown(main, SearchContentFragment::class.java).requireView()
        // Types the query into the shown search field and submits it.
        views(search).filterIsInstance<SearchView>().first { it.isShown }.setQuery("paper boats", true)
        // Waits until the results list is shown with at least one row; the error below lists the
        // screen's texts if the list never appears.
        awaitMain { search.findViewById<RecyclerView>(SearchContentR.id.search_results_recycler)?.let { it.isShown && it.childCount > 0 } == true }
        val results = search.findViewById<RecyclerView>(SearchContentR.id.search_results_recycler) ?: error("no results in ${texts(search)}")
        results.getChildAt(0).performClick()
        // The first result opens details inside the bar's graph, not as a new activity.
        val details = awaitShown(main, DetailsFragment::class.java).requireView()
        awaitMain { details.findViewById<TextView>(DetailsR.id.seriesTitle)?.text?.isNotEmpty() == true }
        assertEquals("Paper Boats", details.findViewById<TextView>(DetailsR.id.seriesTitle)!!.text.toString())

        // Back goes from details to search, then to home, with the bar's selection back on home
        // and the activity still running.
        main.onBackPressed()
        awaitShown(main, SearchContentFragment::class.java)
        main.onBackPressed()
        awaitShown(main, EnhancedHomeFragment::class.java)
        assertEquals(BottomR.id.home_nav_item, bar.selectedItemId)
        assertFalse(main.isFinishing)
    }

    @Test
    fun `a configuration of more screens than the bar holds gives it five, home and More among them`() {
        // Enhanced navigation and the watchlist setting are turned on, and a watchlist screen is
        // added beside the catalogue's screens.
        serveCatalogue {
            it.addProperty("enhancedNavigationEnabled", true)
            it.addProperty("watchlistScreenEnabled", true)
            it.getAsJsonArray("screens").add(JsonParser.parseString("""{"id": "watchlist", "name": "watchlist", "type": "watchlist", "title": "My List"}"""))
        }
        val main = startToMain()

        val bar = main.findViewById<BottomNavigationView>(BottomR.id.bottom_nav)!!
        // The bar holds five items, home first and More last; "My List" is not among them.
        assertEquals(listOf("Home", "Search", "Browse", "Live TV", "More"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        assertEquals(BottomR.id.home_nav_item, bar.selectedItemId)
    }

    @Test
    fun `a movie played part-way shows, back on home, in the continue-watching row with its progress`() {
        // The row comes first on home.
        serveCatalogue {
            // Builds a new module array with continue-watching first, then home's existing
            // modules, and puts it back on the first screen.
            val home = it.getAsJsonArray("screens")[0].asJsonObject
            val modules = JsonArray().apply { add(JsonParser.parseString(
                """{"id": "continue", "title": "Continue Watching", "template": "continue-watching", "feed": "continue-watching",
                    "parameters": {"cellSize": "S"}}""")) }
            modules.addAll(home.getAsJsonArray("modules"))
            home.add("modules", modules)
        }
        val main = startToMain()
        acceptTerms(main)
        // Nothing started yet: the empty row is left out.
        assertFalse(texts(main.window.decorView).toString(), "Continue Watching" in texts(main.window.decorView))

        // The movie's details open as a new activity, so the main screen is paused and stopped as
        // Android would when it is covered.
        clickText(main.window.decorView, "The Lighthouse Cat")
        mainController.pause().stop()
        val details = Robolectric.buildActivity(DetailsActivity::class.java, awaitStarted()).setup().get()
        detailsPlayButton(details).performClick()
        val app = RuntimeEnvironment.getApplication()
        // Robolectric runs no real binding, so the watchdog service's binder is registered for its
        // component and a bind to it connects at once.
        val watchdog = Robolectric.buildService(PlayerWatchdogService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerWatchdogService::class.java), watchdog.onBind(null))
        var played = awaitStarted()
        // Skips any other started intents until the player's.
        while (played.component?.className != MobilePlayerActivity::class.java.name) played = awaitStarted()
        val player = Robolectric.buildActivity(MobilePlayerActivity::class.java, played).setup()
        // Waits for the movie's stream request, so playback has begun before time is advanced.
        awaitMain { server.requests().any { it.startsWith("GET /streams/m1/") } }
        // Eight of the movie's eighty minutes, then back to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8))
        // Tears down the player and brings the main screen back through restart and resume, as on
        // returning to it.
        player.pause().stop().destroy()
        mainController.restart().resume()

        // Waits until the text right after the row's title is the movie's title.
        awaitMain { texts(main.window.decorView).dropWhile { it != "Continue Watching" }.getOrNull(1) == "The Lighthouse Cat" }
        assertEquals(listOf("Continue Watching", "The Lighthouse Cat"), texts(main.window.decorView).dropWhile { it != "Continue Watching" }.take(2))
        // Eight of eighty minutes watched: the row's one progress bar stands at a tenth.
        val progress = progressBars(main.window.decorView).single { it.isShown }
        // 8 of 80 minutes is 10 percent; 10..11 allows for rounding and for time played beyond the
        // eight minutes.
        assertTrue(progress.progress.toString(), progress.progress in 10..11)
    }

    private fun fragments(main: Activity): List<Fragment> {
        // Depth-first, each fragment followed by all of its child fragments.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((main as FragmentActivity).supportFragmentManager.fragments)
    }

    /** The screen of [type] that the bar's graph shows, once it is resumed. */
    private fun <T : Fragment> awaitShown(main: Activity, type: Class<T>): T {
        // Exactly one nav host is expected among all fragments.
        val host = fragments(main).filterIsInstance<NavHostFragment>().single()
        // The child manager's primary fragment is the graph's current screen; it must be of the
        // type and resumed.
        awaitMain { type.isInstance(host.childFragmentManager.primaryNavigationFragment) && host.childFragmentManager.primaryNavigationFragment!!.isResumed }
        return type.cast(host.childFragmentManager.primaryNavigationFragment) ?: error("no ${type.simpleName} in ${host.childFragmentManager.fragments}")
    }

    /**
     * Depth-first list of the view and all of its descendants, root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun progressBars(view: View): List<ProgressBar> = when {
        // Only progress bars with the carousel item id count; other progress bars are ignored.
        view is ProgressBar && view.id == R.id.carousel_item_progress_bar -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { progressBars(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Serves the default catalogue with one more setting at its top. */
    private fun serveCatalogueWith(key: String, value: JsonElement) = serveCatalogue { it.add(key, value) }

    /** Serves the default catalogue as [edit] changes it. */
    private fun serveCatalogue(edit: (JsonObject) -> Unit) {
        // Reads the default catalogue file, applies the edit, and writes the result to a temp file
        // deleted when the process exits.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        edit(catalogue)
        val file = File.createTempFile("home-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
        // The old server is closed and replaced, so this must run before `startToMain` reads the
        // server's base URL.
        server.close()
        server = ContentServer(file.toPath(), 0)
    }

    /** The BALA screen the main screen queues: its accept button, and the result handed back as Android hands it. */
    private fun acceptTerms(main: Activity) {
        // Takes the queued request for the terms screen; it must target that screen.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(BalaActivity::class.java.name, request.intent.component!!.className)
        val bala = Robolectric.buildActivity(BalaActivity::class.java, request.intent).setup().get()
        awaitMain { bala.supportFragmentManager.fragments.isNotEmpty() }
        clickText(bala.window.decorView, bala.getString(com.ralleria.android.neutron.bala.ui.R.string.bala_screen_accept_button))
        awaitMain { bala.isFinishing }
        // Hands the terms screen's result code and intent back to the main screen, as Android
        // would after it finishes.
        shadowOf(main).receiveResult(request.intent, shadowOf(bala).resultCode, shadowOf(bala).resultIntent)
        idle()
    }

    private fun clickText(root: View, text: String) {
        // Throws, listing the visible texts, when no visible view shows the text.
        var view: View? = findText(root, text) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest ancestor with a click listener; the `!!` fails if none has one.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun findText(view: View, text: String): View? {
        // Views that are not visible are skipped with their whole subtree; the first match in
        // depth-first order wins.
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun startToHome(): View = startToMain().window.decorView

    /** Runs the launcher splash, then the screen it hands over to, until home shows [until] (its second row's cards). */
    private fun startToMain(until: String = "The Lighthouse Cat"): Activity {
        // Set before the splash is built, so the start reads this server's address.
        System.setProperty(BASE_URL, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The main screen class depends on the device, so it is loaded by the name in the
        // handed-over intent.
        val handedOver = awaitStarted()
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(handedOver.component!!.className) as Class<Activity>
        mainController = Robolectric.buildActivity(mainClass, handedOver).setup()
        val main = mainController.get()
        // Up to 600 rounds of 100 ms virtual and 100 ms real time. If the text never shows, the
        // main screen is still returned so the caller's assertions report what is on screen.
        repeat(600) {
            idle()
            if (until in texts(main.window.decorView)) return main
            Thread.sleep(100)
        }
        return main
    }

    /**
     * One step advances the main looper's clock by 100 ms and runs what falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun awaitStarted(): Intent {
        // Polls like `startToMain`; after 600 rounds with nothing started it throws.
        repeat(600) {
            idle()
            nextStarted()?.let { return it }
            Thread.sleep(100)
        }
        error("no activity was started")
    }

    /**
     * Taking the intent removes it from the queue, so each call sees the next started activity.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    companion object {
        private const val BASE_URL = "neutron.content.baseUrl"
        private const val TABLET_LANDSCAPE = "neutron.tabletLandscape.enabled"

        /** The flavour keeps tablets in landscape (read as the app starts); a phone keeps its main screen. */
        @BeforeClass
        @JvmStatic
        fun tabletLandscapeOn() {
            System.setProperty(TABLET_LANDSCAPE, "true")
        }

        @AfterClass
        @JvmStatic
        fun tabletLandscapeOff() {
            // Cleared after the class so other test classes start without the landscape setting.
            System.clearProperty(TABLET_LANDSCAPE)
        }
    }
}
