package com.ralleria.android.neutron.reporting

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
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
    private val gateway = EdenGatewayServer(0)
    private val content = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)
    private val settings = mapOf(
        ContentServer.EVENTS_URL_SETTING to gateway.baseUrl(),
        "neutron.content.baseUrl" to content.baseUrl()
    )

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
        assertTrue(gateway.events().isEmpty())

        banner.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        await { gateway.events().isNotEmpty() && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(MAIN_SCREEN, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        assertTrue(gateway.events().isNotEmpty())
    }

    @Test
    fun `rejecting the notice lets the splash go on with the events tracker off`() {
        startToNotice().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(MAIN_SCREEN, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        assertTrue(gateway.events().isEmpty())
    }

    private fun startToNotice(): AlertDialog {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val banner = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull("no consent notice", banner)
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        return banner
    }

    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    companion object {
        private const val MAIN_SCREEN = "com.sybenia.android.neutron.main.internal.MainActivity"
        private val FLAVOUR_SETTINGS = mapOf(
            ContentServer.GDPR_SETTING to "true",
            "neutron.cmp.token" to "neutron-consent",
            "neutron.cmp.apiVersion" to "1"
        )

        /** The flavour's settings are read as the app starts, before each test's own set-up. */
        @BeforeClass
        @JvmStatic
        fun setFlavour() = FLAVOUR_SETTINGS.forEach { (name, value) -> System.setProperty(name, value) }

        @AfterClass
        @JvmStatic
        fun clearFlavour() = FLAVOUR_SETTINGS.keys.forEach(System::clearProperty)
    }
}
