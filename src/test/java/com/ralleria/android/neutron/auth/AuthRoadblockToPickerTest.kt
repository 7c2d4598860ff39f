package com.ralleria.android.neutron.auth

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.internal.AuthUiActivity
import com.ralleria.android.neutron.auth.ui.internal.navigation.AuthUiNavigatorFactoryImpl
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * A signed-out user sent to the roadblock (as the start's navigation does, through the sign-in navigator) goes on
 * to the sign-in picker, in the app's real graph after the start has loaded its configuration.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRoadblockToPickerTest {
    private val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0)

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `the roadblock's get started opens the picker, which offers no plan while the store sells none`() {
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        startApp()

        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val deeplink = DeeplinkData(Intent(Intent.ACTION_VIEW, Uri.parse("kids://series/1")))
        AuthUiNavigatorFactoryImpl().create(caller).showRoadblockScreen(deeplink, null)
        val intent = shadowOf(caller).nextStartedActivity
        val auth = Robolectric.buildActivity(AuthUiActivity::class.java, intent).setup().get()
        idle()

        // The start has loaded the configuration's welcome screen: the catalogue's roadblock header.
        assertEquals("Welcome", auth.requireViewById<TextView>(R.id.title).text.toString())
        auth.requireViewById<Button>(R.id.start).performClick()
        idle()

        assertNotNull(auth.findViewById<View>(R.id.headerTitle))
        assertEquals("Sign in", auth.title.toString())
        assertEquals(0, auth.requireViewById<ViewGroup>(R.id.purchaseProducts).childCount)
        assertFalse(auth.isFinishing)
    }

    private fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        repeat(300) {
            idle()
            if (shadowOf(app).nextStartedActivity != null) return
            Thread.sleep(100)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
}
