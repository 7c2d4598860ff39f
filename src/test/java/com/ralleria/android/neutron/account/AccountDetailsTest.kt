/*
 * Drives the app from its splash activity into the grown-ups settings under Robolectric and checks
 * the account-details screens reached from there. Each test first puts the sign-in service into a
 * state: signed in by e-mail, signed in by a provider, or newly signed up. It then calls
 * openSettings. That method serves a copy of the default catalogue with the account flow switched
 * on or off, points the app at that server through a system property, and follows the started
 * intents to the settings activity. Clicks go through clickText, which finds a visible TextView by
 * its exact text and walks up to its first clickable ancestor, while awaitMain polls until the
 * screen reaches the expected state.
 */
package com.ralleria.android.neutron.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileCustomAttributes
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.account.internal.details.AccountDetailsFragment
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.settings.grownups.internal.SettingsGrownupsActivity
import com.ralleria.android.neutron.signInService
import com.ralleria.android.neutron.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.Instant
import standin.content.ContentServer
import standin.signin.SignInService
import java.io.File

/**
 * Account details from the app's start, with the account flow on in the configuration: home's settings button, the
 * grown-ups settings' account-details row (there only with the account flow on), the signed-in account's details, its
 * provider's sign-out, which asks first, its devices row, and a new sign-up's resend of the verification e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AccountDetailsTest {

    /**
     * The Robolectric application: its package manager supplies the launch intent, and its shadow
     * records the activities that the screens start.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openSettings, so it is null until a test opens the settings; tearDown closes it only
     * when it was set.
     */
    private var server: ContentServer? = null

    /** The app's own sign-in stand-in, as its Hilt graph holds it. */
    private val service: SignInService = signInService(app)

    /**
     * Runs after each test: it closes the catalogue server and removes the base-URL property, so
     * no test sees the previous test's server address.
     */
    @After
    fun tearDown() {
        server?.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `the settings' account-details row shows the account's e-mail, and the provider's sign-out asks first`() {
        // The provider sign-in comes first and the e-mail sign-in second; the details are then
        // expected to show the e-mail, and a Sign Out that opens a confirmation dialog.
        service.signInWithProvider("skyline", "family", "family-pass")
        runBlocking { service.signIn("parent@family.test", "Family-pass1") }
        val settings = openSettings(accountFlow = true)
        clickText(settings, "Account Details")

        var details: View? = null
        // The fragment is looked up again on each poll, because it may not be attached, or its
        // view not yet built, when the click returns; singleOrNull gives null while there is none
        // or more than one.
        awaitMain {
            details = settings.supportFragmentManager.fragments.filterIsInstance<AccountDetailsFragment>().singleOrNull()?.view
            details?.let { "parent@family.test" in texts(it) } == true
        }
        // The message lists every text found, so a failure shows what the screen held instead.
        assertTrue(details?.let { texts(it) }.toString(), details?.let { "parent@family.test" in texts(it) } == true)

        clickText(settings, "Sign Out")
        // getLatestDialog is null until a dialog has been shown, so the safe call keeps the poll
        // false until then.
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val confirmation = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(confirmation.toString(), "You will need to sign in again to watch everything." in confirmation)
    }

    @Test
    fun `a new sign-up's details offer to resend the verification e-mail, which reaches the service`() {
        // A sign-up whose profile is named through its custom attributes, with marketing opted
        // out; the click on the resend row is then expected to record the address in
        // verificationMails.
        runBlocking { service.signUp("new@family.test", "Family-pass2", ProfileInput(customAttributes = ProfileCustomAttributes("Sam")), MarketingOptStatus.OPTED_OUT) }
        val settings = openSettings(accountFlow = true)
        clickText(settings, "Account Details")
        awaitMain { find(settings.window.decorView, "Resend verification email") != null }
        clickText(settings, "Resend verification email")
        // The resend may complete after the click has returned, so the list is polled before the
        // exact comparison; a second send would make the list differ from the single address.
        awaitMain { service.verificationMails.isNotEmpty() }
        assertEquals(listOf("new@family.test"), service.verificationMails)
    }

    @Test
    fun `the details' devices row lists this device, then the account's other devices`() {
        runBlocking { service.signIn("parent@family.test", "Family-pass1") }
        // Adds a second logged device to the service's first account before the settings open, so
        // the devices screen has one entry besides this device.
        service.accounts.first().devices += LoggedDeviceEntity("tv-1", "Living room TV", Instant.parse("2026-03-05T23:30:00Z"))
        val settings = openSettings(accountFlow = true)
        clickText(settings, "Account Details")
        awaitMain { find(settings.window.decorView, "Manage devices") != null }
        clickText(settings, "Manage devices")

        awaitMain { "Living room TV" in texts(settings.window.decorView) }
        val shown = texts(settings.window.decorView)
        // The filter keeps only the three expected texts, in the order texts() returns them, so
        // the assertion checks both that they are present and that this device comes before the
        // other one; the last-use text shows the month before the day.
        assertEquals(shown.toString(), listOf("This device", "Living room TV", "Last used 03/05/2026"), shown.filter {
            it == "This device" || it == "Living room TV" || it == "Last used 03/05/2026"
        })
    }

    @Test
    fun `signed in with a TV provider alone, the devices can't be had, and the error's OK goes back to the details`() {
        // Only a provider sign-in, with no e-mail account, so the devices request is expected to
        // end in an error dialog.
        service.signInWithProvider("skyline", "family", "family-pass")
        val settings = openSettings(accountFlow = true)
        clickText(settings, "Account Details")
        awaitMain { find(settings.window.decorView, "Manage devices") != null }
        clickText(settings, "Manage devices")

        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val error = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(error).toString(), "Something went wrong" in texts(error))
        // OK is searched for in the dialog's own view tree, because the dialog has its own window
        // apart from the activity's.
        clickText(error, "OK")
        // Passes once any AccountDetailsFragment is among the manager's fragments, that is, once
        // dismissing the error has left the details in place.
        awaitMain { settings.supportFragmentManager.fragments.any { it is AccountDetailsFragment } }
        assertTrue(settings.supportFragmentManager.fragments.toString(), settings.supportFragmentManager.fragments.any { it is AccountDetailsFragment })
    }

    @Test
    fun `without the account flow the settings have no account-details row`() {
        runBlocking { service.signIn("parent@family.test", "Family-pass1") }
        // openSettings already waits for the Version text, so the row's absence is checked on a
        // screen that has finished showing.
        val shown = texts(openSettings(accountFlow = false).window.decorView)
        assertFalse(shown.toString(), "Account Details" in shown)
    }

    /** The app's start, with the account flow on or off in the configuration, then home's toolbar settings button. */
    private fun openSettings(accountFlow: Boolean): FragmentActivity {
        // Adds an authOptions object to the default catalogue, holding the flag; for example,
        // false gives {"isUserAccountEnabled": false}.
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("authOptions", JsonParser.parseString("""{"isUserAccountEnabled": $accountFlow}"""))
        // The catalogue is written to a temporary file that is deleted when the JVM exits, because
        // the server is given a path.
        val file = File.createTempFile("account-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
        // Kept in the field so that tearDown can close it; its baseUrl is the address the app is
        // pointed at.
        server = ContentServer(file.toPath(), 0)
        // Set before the splash is built, so the app's start already sees this server's address.
        System.setProperty("neutron.content.baseUrl", server!!.baseUrl())
        // The splash is built from the package's launch intent, as a real start would be, and
        // setup takes it through creation to resumed.
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var main: Intent? = null
        // nextStartedActivity takes the oldest recorded intent, or null when there is none; also
        // captures the intent the splash hands over to.
        awaitMain { shadowOf(app).nextStartedActivity.also { main = it } != null }
        val home = launch(main ?: error("the splash handed over to no screen"))
        var button: View? = null
        awaitMain { home.findViewById<View>(com.ralleria.android.neutron.R.id.settings_icon).also { button = it } != null }
        // Walks up from the icon to its first clickable ancestor, because the id may sit on a
        // child of the view that takes the click.
        while (!button!!.isClickable) button = button!!.parent as View
        button!!.performClick()
        var intent: Intent? = null
        awaitMain {
            // Drains the started intents until one names SettingsGrownupsActivity, skipping any
            // others started in between; generateSequence stops at the first null.
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == SettingsGrownupsActivity::class.java.name }?.also { intent = it } != null
        }
        val settings = launch(intent ?: error("the settings did not open")) as FragmentActivity
        // The settings count as ready once some text starting with "Version " is shown.
        awaitMain { texts(settings.window.decorView).any { it.startsWith("Version ") } }
        return settings
    }

    /**
     * Builds and sets up whatever activity class the intent names; the class is looked up by name
     * at runtime, hence the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Searches from the window's decor view, so the whole window is covered.
     */
    private fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    private fun clickText(root: View, text: String) {
        // Fails with every text shown when nothing matches, so the error tells what was on screen
        // instead.
        var view = find(root, text) ?: error("no '$text' shown in ${texts(root)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /**
     * Depth-first search for a visible TextView whose whole text equals text; a view that is
     * invisible or gone hides its whole subtree.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        // Children are tried from last to first, so when two views share the text, the one later
        // in drawing order wins.
        if (view is ViewGroup) for (i in (view.childCount - 1) downTo 0) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
