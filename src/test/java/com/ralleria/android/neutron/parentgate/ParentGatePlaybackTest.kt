/*
 * Plays a movie locked behind sign-in with the parent gate switched on for the whole class by a
 * system property, and checks what ParentGateActivity returns. playLockedMovie walks splash, home
 * and details by building each started activity from its intent, and returns the intent that
 * starts the gate. The test builds two separate gate activities from that intent. One is left with
 * back and must finish with RESULT_CANCELED; the other gets a sign-in click and must finish with
 * RESULT_OK and a result intent that parses as Picker-type flow data with an auth result argument.
 */
package com.ralleria.android.neutron.parentgate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.detailsPlayButton
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.modulesapi.parentgate.AuthFlowData
import com.ralleria.android.neutron.modulesapi.parentgate.isParentGateAuthResult
import com.ralleria.android.neutron.parentgate.internal.ParentGateActivity
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.io.File

/**
 * From the app's start, with the flavour's parent gate on: a signed-out user who plays a movie locked behind sign-in
 * (home -> details -> play) meets the parent gate instead of the sign-in picker. Leaving it cancels; going on hands
 * the sign-in flow, with the movie, back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class ParentGatePlaybackTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server reads the catalogue that lockedCatalogue() writes while the instance is built.
     */
    private val server = ContentServer(lockedCatalogue().toPath(), 0)

    @After
    fun tearDown() {
        server.close()
        // The base URL property set in playLockedMovie is cleared, so it does not carry into later
        // tests.
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `leaving the parent gate cancels, going on hands back the sign-in flow with the movie`() {
        // Both gate instances are built from this one intent, so each starts from the same flow
        // data.
        val gateIntent = playLockedMovie()
        val left = Robolectric.buildActivity(ParentGateActivity::class.java, gateIntent).setup().get()
        @Suppress("DEPRECATION")
        left.onBackPressed()
        // Result codes are read only once the activity is finishing.
        awaitMain { left.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).resultCode)

        val passed = Robolectric.buildActivity(ParentGateActivity::class.java, gateIntent).setup().get()
        // The sign-in button is the gate's way forward.
        passed.requireViewById<View>(R.id.sign_in_button).performClick()
        awaitMain { passed.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(passed).resultCode)
        val result = shadowOf(passed).resultIntent
        assertTrue(isParentGateAuthResult(result))
        // fromIntent returns a nullable value, and the !! fails the test if the result carries no
        // flow data.
        val flow = AuthFlowData.fromIntent(result)!!
        assertEquals(AuthFlowData.Type.Picker, flow.type)
        // The flow's toString() is the failure message, so a failed run shows the parsed data.
        assertTrue(flow.toString(), flow.authResultArgument != null)
    }

    /** The app's start, home -> the locked movie's details -> play: the screen that the app opens for it. */
    private fun playLockedMovie(): Intent {
        // Set before the splash is built, so the app's start already sees the server's base URL.
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var main: Intent? = null
        awaitMain { shadowOf(app).nextStartedActivity.also { main = it } != null }
        val home = launch(main ?: error("the splash handed over to no screen")).window.decorView
        // The app is polled until the locked movie's title is shown on home, then that view is
        // clicked through its nearest clickable ancestor.
        awaitMain { find(home, "The Lighthouse Cat") != null }
        var view = find(home, "The Lighthouse Cat")!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()

        val details = launch(started(DetailsActivity::class.java)) as FragmentActivity
        val play = detailsPlayButton(details)
        play.performClick()
        // The play click must start ParentGateActivity; any other screens started before it are
        // skipped.
        return started(ParentGateActivity::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The next started screen of [type], passing over any other. */
    private fun started(type: Class<out Activity>): Intent {
        var found: Intent? = null
        awaitMain {
            // Drains started intents within each poll until one matches or none are left, and it
            // discards those that don't match. found persists across polls, so a match ends the
            // wait.
            while (found == null) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                if (intent.component?.className == type.name) found = intent
            }
            found != null
        }
        return found ?: error("${type.simpleName} not started")
    }

    /**
     * Searches depth first, skipping views that are not VISIBLE with their subtrees, and returns
     * the first TextView with exactly this text.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The stand-in's catalogue with its first movie locked behind sign-in. */
    private fun lockedCatalogue(): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        // Only authRequired is added to the first movie, and the rest of the catalogue stays as it
        // is.
        catalogue.getAsJsonArray("movies")[0].asJsonObject.add("authRequired", JsonPrimitive(true))
        // Each instance writes its own temporary copy, which is deleted when the JVM exits.
        return File.createTempFile("locked-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun parentGateOn() {
            // Set once before any test in the class runs, so the app sees the gate as on from its
            // first start.
            System.setProperty("neutron.parentGate.enabled", "true")
        }

        @AfterClass
        @JvmStatic
        fun parentGateOff() {
            // Cleared after the class, so other test classes run without this property.
            System.clearProperty("neutron.parentGate.enabled")
        }
    }
}
