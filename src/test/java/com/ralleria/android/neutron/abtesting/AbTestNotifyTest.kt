/*
 * Starts the app's splash against a ContentServer whose catalogue adds a test block to the home
 * screen. It then builds the activity the splash hands over to and waits until the server has
 * recorded an A/B test notification. The assertions read the first recorded body and expect one
 * notification carrying the catalogue's token and a non-blank start time. The base URL travels
 * through a system property, which tearDown clears along with closing the server.
 */
package com.ralleria.android.neutron.abtesting

import android.app.Activity
import com.google.gson.JsonParser
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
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
import java.io.File

/** When home is under an A/B test, home's page view has the notification worker tell the test's notify URL. */
@RunWith(RobolectricTestRunner::class)
class AbTestNotifyTest {
    /**
     * Port 0 gives the server a free port; the catalogue is the edited copy built below.
     */
    private val content = ContentServer(catalogueWithHomeTest().toPath(), 0)

    @After
    fun tearDown() {
        System.clearProperty("neutron.content.baseUrl")
        content.close()
    }

    @Test
    fun `home under a test notifies the test's service`() {
        System.setProperty("neutron.content.baseUrl", content.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // Started with the launch intent, just as the launcher would start the app.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Peeking leaves the intent queued, so the next line can take it.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val handedOver = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(handedOver.component!!.className) as Class<Activity>, handedOver).setup()

        // The wait gives up quietly after its rounds run out; if nothing was recorded, first()
        // below throws.
        awaitMain { content.abTestNotifications().isNotEmpty() }

        val notifications = JsonParser.parseString(content.abTestNotifications().first()).asJsonObject.getAsJsonArray("notifications")
        assertEquals("home-test-token", notifications.single().asJsonObject.get("notificationToken").asString)
        // Only checked for being non-blank, since no fixed value is set in this catalogue.
        assertTrue(notifications.single().asJsonObject.get("startedAt").asString.isNotBlank())
    }

    private fun catalogueWithHomeTest(): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        // first() throws if the catalogue has no screen with id "home".
        catalogue.getAsJsonArray("screens").first { it.asJsonObject.get("id").asString == "home" }.asJsonObject.add(
            "test",
            JsonParser.parseString("""{"id":"home-test","screenName":"home","testGroup":"B","notificationToken":"home-test-token"}""")
        )
        // The temp file is deleted when the JVM exits.
        return File.createTempFile("abtest-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }
}
