package com.ralleria.android.neutron.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.nio.file.Paths
import java.time.Duration

/** The app's start lands on the main screen's home, which lists the home screen's modules from the catalogue. */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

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
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /screens/home") })
    }

    /** Runs the launcher splash, then the screen it hands over to, until home shows its last module. */
    private fun startToHome(): View {
        System.setProperty(BASE_URL, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val handedOver = awaitStarted()
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName(handedOver.component!!.className) as Class<Activity>
        val root = Robolectric.buildActivity(mainClass, handedOver).setup().get().window.decorView
        repeat(100) {
            idle()
            if ("Live" in texts(root)) return root
            Thread.sleep(100)
        }
        return root
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun awaitStarted(): Intent {
        repeat(100) {
            idle()
            nextStarted()?.let { return it }
            Thread.sleep(100)
        }
        error("the splash handed over to no activity")
    }

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun texts(root: View): List<String> = mutableListOf<String>().also { collectTexts(root, it) }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { into += it.toString() }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }

    private companion object {
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
