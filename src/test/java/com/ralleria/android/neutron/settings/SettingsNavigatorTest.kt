/*
 * Starts the app from its launcher splash, then asks SettingsGrownupsFragmentModule for a settings
 * navigator on a headless fragment with every feature flag off, and checks that showing the
 * settings starts SettingsGrownupsActivity. That started intent is built into the activity itself,
 * the main looper is idled, and its visible texts must include the legal section and a version
 * line. startApp has to finish before the navigator is used, and the base URL property set for it
 * is cleared after the test.
 */
package com.ralleria.android.neutron.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.settings.grownups.integrationapi.SettingsGrownupsFragmentModule
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsActivity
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
import java.nio.file.Paths
import java.time.Duration

/**
 * After the app's start, the settings navigator that home's bar and toolbar call opens the grown-ups settings as their own
 * activity, whose screen inflates with its help and legal sections and the app's version.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsNavigatorTest {

    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    private fun flags(enhanced: Boolean) = object : FeatureFlagValueProvider {
        // Only ENHANCED_NAVIGATION can be on, and only when enhanced is true; every other flag
        // reads as off.
        override fun isEnabled(featureFlag: FeatureFlag) = enhanced && featureFlag == FeatureFlag.ENHANCED_NAVIGATION
    }

    @Test
    fun `without enhanced navigation the settings open in their activity, which shows the settings screen`() {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        startApp()
        // A bare FragmentActivity gets a fragment added by tag with commitNow, so the fragment is
        // attached before the navigator is given it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()

        SettingsGrownupsFragmentModule().provideSettingsNavigator(fragment, null, flags(false)).showSettingsScreen()

        // The navigator starts the settings from the host activity, so the intent is read from
        // that activity's shadow.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsGrownupsActivity::class.java.name, started.component!!.className)
        val settings = Robolectric.buildActivity(SettingsGrownupsActivity::class.java, started).setup().get()
        // Runs the posted main-thread work so the screen's sections are inflated before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(settings.window.decorView)
        assertTrue(texts.toString(), "Legal" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("Version ") })
    }

    /** The app's start: the launcher splash loads the configuration from the stand-in and hands over. */
    private fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Each of up to 300 rounds advances the main looper by 100 ms and then sleeps 100 ms of
        // real time, about 30 seconds of real waiting in all before the error below; it returns as
        // soon as the splash has started an activity.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shadowOf(app).nextStartedActivity != null) return
            Thread.sleep(100)
        }
        error("the splash handed over to no screen")
    }

    /**
     * Collects the texts of visible views depth-first in child order; a view that is not VISIBLE
     * hides its whole subtree, and views that are neither groups nor TextViews add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
