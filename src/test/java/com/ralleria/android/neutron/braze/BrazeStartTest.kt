package com.ralleria.android.neutron.braze

import android.app.Activity
import android.net.Uri
import com.braze.Braze
import com.google.gson.JsonParser
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.braze.BrazeServer
import standin.content.ContentServer
import java.io.File

/**
 * With Braze on in the configuration and its API key set, the app's start starts Braze, and home's
 * view reaches Braze's endpoint (the stand-in on loopback) as the "homeScreenView" custom event.
 */
@RunWith(RobolectricTestRunner::class)
class BrazeStartTest {
    private val content = ContentServer(catalogueWithBraze().toPath(), 0)
    private val braze = BrazeServer(0)

    @After
    fun tearDown() {
        System.clearProperty("neutron.content.baseUrl")
        Braze.clearEndpointProvider()
        content.close()
        braze.close()
    }

    @Test
    fun `the start starts Braze, which sends home's view`() {
        System.setProperty("neutron.content.baseUrl", content.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val handedOver = shadowOf(app).nextStartedActivity
        // The app configures Braze with its endpoint as it starts; the SDK's endpoint provider then sends its requests to the stand-in.
        val endpoint = Uri.parse(braze.baseUrl())
        Braze.setEndpointProvider { uri -> uri.buildUpon().scheme(endpoint.scheme).encodedAuthority(endpoint.encodedAuthority).build() }
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(handedOver.component!!.className) as Class<Activity>, handedOver).setup()

        awaitMain { "homeScreenView" in braze.customEventNames() }

        assertTrue(braze.events().toString(), "homeScreenView" in braze.customEventNames())
        assertEquals("braze-key", braze.events().first { it["name"].asString == "ce" }["api_key"].asString)
    }

    private fun catalogueWithBraze(): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("trackers", JsonParser.parseString("""{"brazeEnabled":true}"""))
        return File.createTempFile("braze-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    private companion object {
        /** The flavour's settings are read as the app starts, before each test's own set-up. */
        @BeforeClass
        @JvmStatic
        fun setKey() {
            System.setProperty("neutron.braze.apiKey", "braze-key")
        }

        @AfterClass
        @JvmStatic
        fun clearKey() {
            System.clearProperty("neutron.braze.apiKey")
        }
    }
}
