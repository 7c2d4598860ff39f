/*
 * Drives the app under Robolectric from SplashActivity through home and details to the player,
 * against a local ContentServer fed a rewritten copy of the default catalogue. Robolectric does
 * not run started activities by itself. Each step reads the next started Intent from the shadow
 * application and builds that activity, polling conditions through awaitMain. The pin dialog is
 * found by searching the fragment tree. A wrong pin must show the error text and start no player,
 * and the right pin must start MobilePlayerActivity.
 */
package com.ralleria.android.neutron.parentalpin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralleria.android.neutron.auth.usecase.parentalpin.ParentalPinStore
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.detailsPlayButton
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.details.DetailsActivity
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogFragment
import com.ralleria.android.neutron.player.MobilePlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.content.ContentServer
import java.io.File

/**
 * From the app's start, with the parental PIN on and a PIN set on the device: playing an episode that the PIN guards
 * (home -> details -> play) asks for the PIN; a wrong one is refused and nothing plays, the right one opens the player.
 */
@RunWith(RobolectricTestRunner::class)
class ParentalPinPlaybackTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server reads the rewritten catalogue that pinCatalogue() writes while the instance is
     * built.
     */
    private val server = ContentServer(pinCatalogue().toPath(), 0)

    @After
    fun tearDown() {
        server.close()
        // The base URL property set in startToHome is cleared, so it does not carry into later
        // tests.
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `a guarded episode asks for the PIN, refuses a wrong one and plays with the right one`() {
        // The pin is saved before the app starts, so the guarded episode has a pin to check
        // against.
        ParentalPinStore(app).save("2468")
        val home = startToHome()
        clickText(home, "Paper Boats")
        // Clicking the card only records a started intent, and the details screen is built here
        // from that intent.
        val details = launch(started(DetailsActivity::class.java)) as FragmentActivity
        val play = detailsPlayButton(details)

        play.performClick()
        var dialog: ParentalPinDialogFragment? = null
        // The dialog is kept only once its view exists, because the pin input and buttons are read
        // from that view.
        awaitMain { pinDialog(details.supportFragmentManager.fragments)?.takeIf { it.view != null }?.also { dialog = it } != null }
        val pinView = dialog!!.requireView()

        enter(pinView, "1357")
        val error = pinView.requireViewById<TextView>(R.id.dialog_pin_error)
        awaitMain { error.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.parental_pin_error_invalid_pin_value), error.text.toString())
        // nextOf consumes started intents, so finding none for the player shows that the wrong pin
        // opened nothing.
        assertNull(nextOf(MobilePlayerActivity::class.java))

        enter(pinView, "2468")
        var player: Intent? = null
        // Polls until the right pin has led to a player intent, skipping any other started
        // screens.
        awaitMain { nextOf(MobilePlayerActivity::class.java)?.also { player = it } != null }
        assertTrue("the player did not open", player != null)
    }

    /**
     * Sets the pin text directly, waits until the positive button is enabled, clicks it, and ends
     * with an awaitMain on a condition that already holds.
     */
    private fun enter(pinView: View, pin: String) {
        pinView.requireViewById<TextView>(R.id.pin_input).text = pin
        awaitMain { pinView.requireViewById<View>(R.id.dialog_positive_button).isEnabled }
        pinView.requireViewById<View>(R.id.dialog_positive_button).performClick()
        awaitMain { true }
    }

    /**
     * Searches depth first through each fragment's child fragment manager and returns the first
     * ParentalPinDialogFragment found, or null.
     */
    private fun pinDialog(fragments: List<Fragment>): ParentalPinDialogFragment? {
        fragments.forEach { f ->
            if (f is ParentalPinDialogFragment) return f
            pinDialog(f.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private fun startToHome(): View {
        // Set before the splash is built, so the app's start already sees the server's base URL.
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        // setup() takes the splash through its lifecycle up to resumed and visible.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var main: Intent? = null
        // The first intent the splash starts is taken as the home screen.
        awaitMain { shadowOf(app).nextStartedActivity.also { main = it } != null }
        val root = launch(main ?: error("the splash handed over to no screen")).window.decorView
        // Seeing the series title means the home modules have loaded.
        awaitMain { find(root, "Paper Boats") != null }
        return root
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Fails with the screen's name if no matching intent shows up while polling.
     */
    private fun started(type: Class<out Activity>): Intent {
        var found: Intent? = null
        awaitMain { nextOf(type)?.also { found = it } != null }
        return found ?: error("${type.simpleName} not started")
    }

    /** The next started screen of [type], passing over any other, or null. */
    private fun nextOf(type: Class<out Activity>): Intent? {
        // Each intent for another class is consumed and lost, so lookups must follow the order in
        // which the screens start.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component?.className == type.name) return intent
        }
    }

    /**
     * Climbs from the text view to the nearest clickable ancestor, since a card's label may not
     * take the click itself.
     */
    private fun clickText(root: View, text: String) {
        var view = find(root, text) ?: error("no '$text' shown")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /**
     * Searches depth first and skips any view that is not VISIBLE along with its whole subtree. It
     * returns the first TextView whose text equals the given string exactly.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The stand-in's catalogue with the parental PIN on and the first episode of its first series guarded by it. */
    private fun pinCatalogue(): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("parentalPinEnabled", JsonPrimitive(true))
        // The path goes through the first season of the first series.
        catalogue.getAsJsonArray("series")[0].asJsonObject.getAsJsonArray("seasons")[0].asJsonObject
            .getAsJsonArray("episodes")[0].asJsonObject.add("pinRequired", JsonPrimitive(true))
        // Each instance writes its own temporary copy, which is deleted when the JVM exits.
        return File.createTempFile("pin-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }
}
