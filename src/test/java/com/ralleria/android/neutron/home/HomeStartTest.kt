package com.ralleria.android.neutron.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.texts
import com.ralleria.android.neutron.bala.ui.internal.fullscreen.BalaActivity
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.seeall.SeeAllActivity
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The app's start lands on the main screen's home, which lists the home screen's modules from the catalogue; from
 * there, through home's own clicks, an item opens its details and a module's see-all link its page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    private var server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(BASE_URL)
    }

    @Test
    fun `the start lands on home showing the catalogue's home modules`() {
        val home = startToHome()

        val titles = texts(home)
        assertTrue(titles.toString(), titles.containsAll(listOf("Series", "Movies", "Live")))
        // No module holds more than the configuration's page size of items, so none links to its see-all page.
        assertFalse(titles.toString(), home.context.getString(R.string.module_see_all) in titles)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /screens/home") })
    }

    @Test
    fun `a home item, once the grown-ups terms are accepted, opens its details`() {
        val main = startToMain()
        acceptTerms(main)

        clickText(main.window.decorView, "Paper Boats")
        val details = awaitStarted()
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        val argument = DetailsActivity.getArgument(Robolectric.buildActivity(DetailsActivity::class.java, details).get())
        assertEquals("Paper Boats", argument.model.title)
        assertEquals("Series", argument.module!!.title)
    }

    @Test
    fun `a module holding more than a page shows see all, which opens the module's items page by page`() {
        serveCatalogueWith("pageSize", JsonPrimitive(1))
        val main = startToMain()
        acceptTerms(main)

        clickText(main.window.decorView, main.getString(R.string.module_see_all))
        val seeAll = awaitStarted()
        assertEquals(SeeAllActivity::class.java.name, seeAll.component!!.className)
        val root = Robolectric.buildActivity(SeeAllActivity::class.java, seeAll).setup().get().window.decorView
        awaitMain { "Moon Bakery" in texts(root) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Series", "Paper Boats", "Moon Bakery")))
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /feeds/series?") && "pageNumber=1" in it })
    }

    @Test
    fun `with the enhanced navigation on, the start shows the bottom bar over home`() {
        serveCatalogueWith("enhancedNavigationEnabled", JsonPrimitive(true))
        val main = startToMain()

        val bar = main.findViewById<BottomNavigationView>(BottomR.id.bottom_nav)!!
        assertEquals(BottomR.id.home_nav_item, bar.selectedItemId)
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).containsAll(listOf("Series", "Movies", "Live")))
    }

    /** Serves the default catalogue with one more setting at its top. */
    private fun serveCatalogueWith(key: String, value: JsonElement) {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add(key, value)
        val file = File.createTempFile("home-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
        server.close()
        server = ContentServer(file.toPath(), 0)
    }

    /** The BALA screen the main screen queues: its accept button, and the result handed back as Android hands it. */
    private fun acceptTerms(main: Activity) {
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(BalaActivity::class.java.name, request.intent.component!!.className)
        val bala = Robolectric.buildActivity(BalaActivity::class.java, request.intent).setup().get()
        awaitMain { bala.supportFragmentManager.fragments.isNotEmpty() }
        clickText(bala.window.decorView, bala.getString(com.ralleria.android.neutron.bala.ui.R.string.bala_screen_accept_button))
        awaitMain { bala.isFinishing }
        shadowOf(main).receiveResult(request.intent, shadowOf(bala).resultCode, shadowOf(bala).resultIntent)
        idle()
    }

    private fun clickText(root: View, text: String) {
        var view: View? = findText(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun findText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun startToHome(): View = startToMain().window.decorView

    /** Runs the launcher splash, then the screen it hands over to, until home shows its last module. */
    private fun startToMain(): Activity {
        System.setProperty(BASE_URL, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val handedOver = awaitStarted()
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(handedOver.component!!.className) as Class<Activity>
        val main = Robolectric.buildActivity(mainClass, handedOver).setup().get()
        repeat(600) {
            idle()
            if ("Live" in texts(main.window.decorView)) return main
            Thread.sleep(100)
        }
        return main
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun awaitStarted(): Intent {
        repeat(600) {
            idle()
            nextStarted()?.let { return it }
            Thread.sleep(100)
        }
        error("no activity was started")
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private companion object {
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
