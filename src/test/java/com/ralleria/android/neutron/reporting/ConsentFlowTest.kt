/*
 * Starts the app from its launch intent on the splash with GDPR flavour settings as system
 * properties, then acts on the consent dialog. Each test checks which activity the splash starts
 * next and whether the events gateway receives anything. Class-level settings are set once, while
 * setUp points the events URL and content base URL at this instance's servers. await() drives the
 * main looper with real sleeps between rounds, so work off the main thread gets time to finish.
 */
package com.ralleria.android.neutron.reporting

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ralleria.android.neutron.clickText
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.findText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.content.ContentServer
import standin.eden.EdenGatewayServer
import java.nio.file.Paths
import java.time.Duration

/**
 * With GDPR on, the splash waits for the consent notice before it hands over, and the trackers
 * run only with the user's consent.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentFlowTest {
    /**
     * Both servers are built per test instance; their addresses go into system properties in
     * setUp.
     */
    private val gateway = EdenGatewayServer(0)
    private val content = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val settings = mapOf(
        ContentServer.EVENTS_URL_SETTING to gateway.baseUrl(),
        "neutron.content.baseUrl" to content.baseUrl()
    )

    /**
     * Runs before each test, so the properties hold this instance's addresses before any activity
     * is built.
     */
    @Before
    fun setUp() = settings.forEach { (name, value) -> System.setProperty(name, value) }

    @After
    fun tearDown() {
        settings.keys.forEach(System::clearProperty)
        content.close()
        gateway.close()
    }

    @Test
    fun `accepting the notice lets the splash go on and turns the events tracker on`() {
        val banner = startToNotice()
        // Nothing reaches the gateway while the notice waits for an answer.
        assertTrue(gateway.events().isEmpty())

        banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Waits for both an event and a started activity; peeking leaves the intent queued so the
        // next line can take it.
        await { gateway.events().isNotEmpty() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(MAIN_SCREEN, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        assertTrue(gateway.events().isNotEmpty())
    }

    @Test
    fun `rejecting the notice lets the splash go on with the events tracker off`() {
        startToNotice().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(MAIN_SCREEN, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        // Checked only after the main screen has started, so an enabled tracker would have had
        // time to send.
        assertTrue(gateway.events().isEmpty())
    }

    @Test
    fun `after accepting, the grown-ups settings' Manage Privacy Preferences opens the preferences, which keep a choice`() {
        val banner = startToNotice()
        banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val settings = openSettings()

        val preferences = openPreferences(settings, banner)
        // Targeting off, the others as accepted.
        shadowOf(preferences.listView).performItemClick(3)
        preferences.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // One second of looper time after saving, before the dialog is opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val again = openPreferences(settings, preferences)
        // Only index 3, the item clicked above, is unchecked.
        assertEquals(listOf(true, true, true, false), (0..3).map { again.listView.isItemChecked(it) })
    }

    /** Taps the settings' privacy row and returns the preference dialog that it opens, the one after [previous]. */
    private fun openPreferences(settings: Activity, previous: AlertDialog): AlertDialog {
        clickText(settings, "Manage Privacy Preferences")
        // Waits for a showing dialog other than previous, so the earlier dialog still recorded by
        // the shadow is not taken for the new one.
        await { ShadowAlertDialog.getLatestAlertDialog().let { it !== previous && it.isShowing } }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Privacy preferences", shadowOf(dialog).title.toString())
        return dialog
    }

    /** The main screen that the splash hands over to, then the grown-ups settings that home's toolbar opens. */
    private fun openSettings(): Activity {
        // Takes the first queued started intent, whatever it is, as the main screen.
        val home = launch(awaitStarted { true })
        await { home.findViewById<View>(com.ralleria.android.neutron.R.id.settings_icon) != null }
        var button: View = home.findViewById(com.ralleria.android.neutron.R.id.settings_icon)!!
        // Climbs to the nearest clickable ancestor, since the icon view itself may not take
        // clicks.
        while (!button.isClickable) button = button.parent as View
        button.performClick()
        // Intents queued before the settings activity are drained and dropped while searching.
        val settings = launch(awaitStarted { it.component?.className?.endsWith(".SettingsGrownupsActivity") == true })
        await { findText(settings.window.decorView, "Manage Privacy Preferences") != null }
        return settings
    }

    private fun awaitStarted(wanted: (Intent) -> Boolean): Intent {
        var started: Intent? = null
        // generateSequence stops at the first null, so each try drains queued intents until one
        // matches; the ones before it are consumed.
        await { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull(wanted)?.also { started = it } != null }
        // Throws when await gives up without a match.
        return started ?: error("no such activity was started")
    }

    /**
     * The cast is unchecked because the class is loaded by name through reflection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun startToNotice(): AlertDialog {
        val app = RuntimeEnvironment.getApplication()
        // The activity is built from the app's own launch intent, as a launcher would start it.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val banner = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull("no consent notice", banner)
        // No started activity yet: the splash has not handed over while the notice is showing.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        return banner
    }

    /**
     * Up to 300 rounds of 100 ms looper time plus 100 ms real sleep, so at most about 30 s of real
     * waiting; it returns without failing on timeout.
     */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    companion object {
        /**
         * Compared as a string against the started intent's component class name.
         */
        private const val MAIN_SCREEN = "com.sybenia.android.neutron.main.internal.MainActivity"
        private val FLAVOUR_SETTINGS = mapOf(
            ContentServer.GDPR_SETTING to "true",
            "neutron.cmp.token" to "neutron-consent",
            "neutron.cmp.apiVersion" to "1",
            "neutron.privacyConsentControls.enabled" to "true"
        )

        /** The flavour's settings are read as the app starts, before each test's own set-up. */
        @BeforeClass
        @JvmStatic
        fun setFlavour() = FLAVOUR_SETTINGS.forEach { (name, value) -> System.setProperty(name, value) }

        /**
         * Cleared after all tests, so later test classes start without these flavour settings.
         */
        @AfterClass
        @JvmStatic
        fun clearFlavour() = FLAVOUR_SETTINGS.keys.forEach(System::clearProperty)
    }
}
