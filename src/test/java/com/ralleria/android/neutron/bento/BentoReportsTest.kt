/*
 * Runs the app from its splash with a Bento id and an analytics server set as system properties
 * before the class's tests, then waits until that server records home's page view. The shared
 * server's host is registered with AndroidHttpPosts, so POSTs to it behave as they do on Android,
 * and it is removed and closed after the class. The content server is per test and supplies the
 * catalogue.
 */
package com.ralleria.android.neutron.bento

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.adobe.AnalyticsServer
import standin.content.ContentServer
import java.nio.file.Paths

/** With a Bento id and an analytics server, the app's start sends home's page view to the server. */
@RunWith(RobolectricTestRunner::class)
class BentoReportsTest {
    /**
     * Built for each test instance and closed in tearDown after its property is cleared.
     */
    private val content = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @After
    fun tearDown() {
        System.clearProperty("neutron.content.baseUrl")
        content.close()
    }

    @Test
    fun `home's page view reaches the analytics server`() {
        System.setProperty("neutron.content.baseUrl", content.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Android keeps the last connectivity broadcast sticky; the analytics SDK learns from it that the device is online.
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The hand-over is peeked while waiting and only taken off the queue once it is there.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val handedOver = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(handedOver.component!!.className) as Class<Activity>, handedOver).setup()

        awaitMain { homePageView() != null }

        val hit = homePageView()
        // The message lists every hit the server holds, so a failure shows what was sent instead.
        assertNotNull(server.hits().toString(), hit)
        assertEquals("neutron-suite", hit!!["rsid"])
        assertEquals("home", hit["c.v.channel"])
    }

    /**
     * Matches the first hit whose page name is "home" and whose activity is "pageView".
     */
    private fun homePageView() = server.hits().firstOrNull { it["pageName"] == "home" && it["c.v.activity"] == "pageView" }

    private companion object {
        /**
         * One server serves the whole class; it is created with the companion and closed in
         * clearFlavour.
         */
        val server = AnalyticsServer(0)

        /** The flavour's settings are read as the app starts, before each test's own set-up. */
        @BeforeClass
        @JvmStatic
        fun setFlavour() {
            System.setProperty("neutron.bento.id", "neutron-suite")
            System.setProperty("neutron.bento.server", server.serverName())
            // Registers the server's name as the host key, so POSTs to it send their body.
            AndroidHttpPosts.add(server.serverName())
        }

        @AfterClass
        @JvmStatic
        fun clearFlavour() {
            System.clearProperty("neutron.bento.id")
            System.clearProperty("neutron.bento.server")
            // The host is unregistered before the server closes, so later connections go back to
            // the JVM's rule.
            AndroidHttpPosts.remove(server.serverName())
            server.close()
        }
    }
}
