/*
 * Runs the full start from SplashActivity against a local ContentServer, with the root check
 * forced on and the build tags set to test-keys. It then waits for the rooted-device AlertDialog
 * and checks its title and that the back key leaves it showing. The content base URL is set in the
 * test and cleared in tearDown, together with closing the server.
 */
package com.ralleria.android.neutron.rootdetector

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.preference.PreferenceManager
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild
import standin.content.ContentServer
import java.nio.file.Paths
import java.time.Duration

/** The app's start on a rooted device: the overlay that the root check puts over the resumed screen. */
@RunWith(RobolectricTestRunner::class)
class RootedDeviceOverlayTest {
    private val content = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @After
    fun tearDown() {
        System.clearProperty("neutron.content.baseUrl")
        content.close()
    }

    @Test
    fun `on a rooted device the start shows the rooted device dialog, which cannot be dismissed`() {
        // This is set before the splash is built, so the start reaches this server.
        System.setProperty("neutron.content.baseUrl", content.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // The dev setting turns the check on outside production, and commit() stores it before the
        // start reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("rootedDeviceCheckEnabled", true).commit()
        ShadowBuild.setTags("test-keys")

        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Polls for up to 20 s. Each round runs 100 ms of queued main-looper work, then sleeps 50
        // ms so work on other threads can post its result.
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowAlertDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        // If the deadline passes with no dialog, this cast of null throws and the test fails.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("This app cannot run on a rooted device.", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Back would normally cancel a dialog, so the dialog still showing means it cannot be
        // cancelled.
        dialog.onBackPressed()
        assertEquals(true, dialog.isShowing)
    }
}
