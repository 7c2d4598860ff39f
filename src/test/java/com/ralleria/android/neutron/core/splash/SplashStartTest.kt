/*
 * Runs the launcher SplashActivity under Robolectric against a local ContentServer, whose address
 * is passed through the neutron.content.baseUrl system property. launchSplashAndWait advances the
 * main looper in steps until an activity is started, the error dialog shows, or fifty rounds pass.
 * Each test then checks the handed-over intent, the requests the server saw, or the error shown.
 * tearDown clears the property and any server, so each test sets up its own.
 */
package com.ralleria.android.neutron.core.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.quadafen.playplex.main.model.title
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.grownups.config.NeutronLocalConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Duration

/** The app's start as Android runs it: the launcher splash initializes against the feeds and hands over; a link in the app's scheme starts it too. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    /**
     * Set only by the tests that start a server, so tearDown closes one only when it exists.
     */
    private var server: ContentServer? = null

    @After
    fun tearDown() {
        server?.close()
        // Clearing the property keeps one test's address from leaking into the next.
        System.clearProperty(BASE_URL)
    }

    @Test
    fun `the splash loads country and configuration from the feeds and hands over to the main screen`() {
        val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0).also { server = it }
        System.setProperty(BASE_URL, server.baseUrl())

        val handedOver = launchSplashAndWait().second

        assertEquals("com.sybenia.android.neutron.main.internal.MainActivity", handedOver?.component?.className)
        val requests = server.requests()
        // The country is fetched first, because the configuration request uses the country it
        // returns.
        assertTrue(requests.toString(), requests.first().startsWith("GET /country"))
        // The configuration is asked for the detected country.
        assertTrue(requests.toString(), requests.any { it.startsWith("GET /config?") && "region=gb" in it })
    }

    @Test
    fun `when the configuration cannot be loaded the splash stays and shows the connection error`() {
        // Binding and at once closing a socket yields a port nothing listens on, so the
        // configuration request cannot connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(BASE_URL, "http://127.0.0.1:$closedPort")

        val (splash, handedOver) = launchSplashAndWait()

        assertNull(handedOver)
        val error = splash.errorViewModel
        assertEquals(true, error.showErrorDialog.value)
        assertEquals("No connection", error.dialogConfig.value!!.title!!.get(splash.resources).toString())
    }

    @Test
    fun `a content link in the app's scheme opens the splash, which goes on to the linked series`() {
        val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0).also { server = it }
        System.setProperty(BASE_URL, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${NeutronLocalConfig().deepLinkBrandScheme}://content/s1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)

        // Exactly one activity must answer the browsable link, and it must be the splash.
        val target = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, target.name)
        // setClassName makes the link explicit for the splash while keeping its action, category
        // and data.
        val handedOver = launchSplashAndWait(link.setClassName(app, target.name)).second

        assertEquals(DetailsActivity::class.java.name, handedOver?.component?.className)
        // The details activity is only built, not set up, because the test just reads the argument
        // the splash put into its intent.
        val details = Robolectric.buildActivity(DetailsActivity::class.java, handedOver).get()
        assertEquals("Paper Boats", DetailsActivity.getArgument(details).model.title)
    }

    private fun launchSplashAndWait(
        launch: Intent = RuntimeEnvironment.getApplication().let { it.packageManager.getLaunchIntentForPackage(it.packageName)!! }
    ): Pair<SplashActivity, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val shadowApp = shadowOf(app)
        // Each of the up to 50 rounds runs 100 ms of looper time and then sleeps 100 ms of real
        // time, because the network work runs off the main thread. The loop returns early as soon
        // as an activity starts or the error dialog shows.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity takes the intent off Robolectric's queue; a started activity is
            // checked before the error dialog in the same round.
            shadowApp.nextStartedActivity?.let { return splash to it }
            if (splash.errorViewModel.showErrorDialog.value == true) return splash to null
            Thread.sleep(100)
        }
        // If neither happened in time, the caller sees no handed-over intent.
        return splash to null
    }

    private companion object {
        const val BASE_URL = "neutron.content.baseUrl"
    }
}
