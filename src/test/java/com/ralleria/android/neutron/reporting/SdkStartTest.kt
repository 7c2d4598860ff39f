/*
 * Starts the app from SplashActivity against a local ContentServer whose catalogue turns Adjust
 * on, then checks in ShadowLog that New Relic, comScore and Adjust each logged their start. The
 * SDK keys are system properties set once in @BeforeClass and cleared in @AfterClass. The content
 * base URL is set inside the test and cleared in tearDown, together with closing the server.
 */
package com.ralleria.android.neutron.reporting

import com.google.gson.JsonParser
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.content.ContentServer
import java.io.File

/**
 * With their keys set and Adjust on in the configuration, the app's start starts New Relic (which
 * takes the configuration's timing), comScore and Adjust. (The agent itself starts once per
 * process, so an earlier test may have started it.)
 */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    /**
     * The catalogue file is built by catalogueWithAdjust as each test instance is constructed,
     * before the test method runs.
     */
    private val content = ContentServer(catalogueWithAdjust().toPath(), 0)

    @After
    fun tearDown() {
        System.clearProperty("neutron.content.baseUrl")
        content.close()
    }

    @Test
    fun `the start starts the SDKs that have their keys`() {
        // This is set before the splash is built, so the start loads its configuration from this
        // server.
        System.setProperty("neutron.content.baseUrl", content.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The splash hands over by starting another activity, and the assertions below expect the
        // SDK starts to have been logged by the time that intent appears.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        // The log list is the failure message, so a failing run shows what New Relic did log.
        assertTrue(logs("NewRelic").toString(), logs("NewRelic").any { it.startsWith("event DeveloperKPI/ConfigTimeDifference") })
        // single() fails if comScore or Adjust logged anything other than exactly one line, so
        // each must start once.
        assertTrue(logs("comScore").toString(), logs("comScore").single().startsWith("Started for "))
        assertTrue(logs("Adjust").toString(), logs("Adjust").single().startsWith("Started in "))
    }

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    private fun catalogueWithAdjust(): File {
        // Starts from the default catalogue and sets its trackers object to one with adjustEnabled
        // true; Gson's add replaces any trackers member already there.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("trackers", JsonParser.parseString("""{"adjustEnabled":true}"""))
        // The temp file is deleted when the JVM exits, not when the test ends.
        return File.createTempFile("sdk-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    private companion object {
        /**
         * Each entry becomes a system property of the same name, and clearKeys removes exactly
         * these names.
         */
        val KEYS = mapOf(
            "neutron.newrelic.token" to "newrelic-token",
            "neutron.newrelic.customEvents" to "true",
            "neutron.comscore.publisherId" to "1000001",
            "neutron.adjust.appToken" to "adjust-token"
        )

        /** The flavour's settings are read as the app starts, before each test's own set-up. */
        @BeforeClass
        @JvmStatic
        fun setKeys() = KEYS.forEach { (name, value) -> System.setProperty(name, value) }

        @AfterClass
        @JvmStatic
        fun clearKeys() = KEYS.keys.forEach(System::clearProperty)
    }
}
