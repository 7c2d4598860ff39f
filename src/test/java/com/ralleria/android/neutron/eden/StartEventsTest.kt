/*
 * Starts the app from its launcher splash under Robolectric, with system properties pointing the
 * events collector and the content catalogue at two local servers. It then waits until the gateway
 * holds two events and the splash has started its next activity. Finally it checks that activity's
 * class, the event types in arrival order and the app id header of the first batch.
 */
package com.ralleria.android.neutron.eden

import android.os.Looper
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import standin.eden.EdenGatewayServer
import java.nio.file.Paths
import java.time.Duration

/** The app's start reports to the events gateway that the configuration's event collector names. */
@RunWith(RobolectricTestRunner::class)
class StartEventsTest {
    private val gateway = EdenGatewayServer(0)
    private val content = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @After
    fun tearDown() {
        // System properties are shared by the whole test process, so leaving these set would point
        // later tests at the servers closed just below.
        System.clearProperty(ContentServer.EVENTS_URL_SETTING)
        System.clearProperty("neutron.content.baseUrl")
        content.close()
        gateway.close()
    }

    @Test
    fun `the start reports the launch and its tracking ids to the events gateway`() {
        System.setProperty(ContentServer.EVENTS_URL_SETTING, gateway.baseUrl())
        System.setProperty("neutron.content.baseUrl", content.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

        val deadline = System.currentTimeMillis() + 30_000
        // The servers answer on their own threads, so each round advances the main looper's clock
        // by 100 ms and also sleeps 100 ms of real time. Peeking leaves the started intent queued
        // for the assertion below, and after 30 real seconds the loop stops and the assertions
        // report what arrived.
        while (System.currentTimeMillis() < deadline && (gateway.events().size < 2 || shadowOf(app).peekNextStartedActivity() == null)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }

        assertEquals(MAIN_SCREEN, shadowOf(app).nextStartedActivity?.component?.className)
        assertEquals(listOf("app.launched", "app.tracking"), gateway.eventTypes())
        assertEquals("neutron-android", gateway.batchHeaders()[0]["x-app-id"])
    }

    private companion object {
        const val MAIN_SCREEN = "com.sybenia.android.neutron.main.internal.MainActivity"
    }
}
