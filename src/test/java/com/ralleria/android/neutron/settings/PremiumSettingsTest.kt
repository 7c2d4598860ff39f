/*
 * Drives the premium settings screens end to end under Robolectric. Each test starts the app from
 * its launcher splash on a ContentServer whose catalogue turns the enhanced navigation on, builds
 * the activity the splash hands over to, finds its NavHostFragment and calls the premium settings
 * navigator on its controller. The tests then click rows by their exact visible label. They wait
 * on the controller's destination or the host's primary fragment before asserting on shown texts,
 * started intents, the stored PIN, the session database or the sign-in service's account. openMenu
 * has to run before any row is clicked, and openAccountPage signs in before calling it.
 */
package com.ralleria.android.neutron.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.quadafen.playplex.session.VideoSessionModule
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.quadafen.playplex.session.VideoSessionRepositoryImpl
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.ralleria.android.neutron.auth.usecase.parentalpin.ParentalPinStore
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.commons.ui.DialogView
import com.ralleria.android.neutron.parentalpin.internal.ui.pin.ParentalPinDialogFragment
import com.ralleria.android.neutron.signInService
import com.ralleria.android.neutron.texts
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.settings.premium.R
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsNavigatorImpl
import com.ralleria.android.neutron.settings.premium.internal.ui.appsettings.PremiumAppSettingsFragment
import com.ralleria.android.neutron.settings.premium.internal.ui.help.PremiumHelpFragment
import com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalDocumentFragment
import com.ralleria.android.neutron.settings.premium.internal.ui.legal.PremiumLegalFragment
import com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsFragment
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
import kotlinx.coroutines.runBlocking
import com.ralleria.android.neutron.parentalpin.R as ParentalPinR

/**
 * With the enhanced navigation, the main screen hosts the app's graph; the premium settings navigator, as the
 * bottom bar's settings item calls it, opens the premium settings menu there: its rows, sign in (nobody is
 * signed in) going on to the premium sign-in screen, legal going on to its documents, and help to customer support;
 * for a signed-in user, account going on to the account page.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumSettingsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own server, serving the file that enhancedCatalogue writes;
     * tearDown closes it.
     */
    private val server = ContentServer(enhancedCatalogue().toPath(), 0)

    @After
    fun tearDown() {
        server.close()
        // openMenu sets this property for the app's start; clearing it keeps a later test from
        // picking up the base URL of this test's closed server.
        System.clearProperty("neutron.content.baseUrl")
    }

    /**
     * Loads the default catalogue as a JSON object, adds enhancedNavigationEnabled set to true,
     * and writes the result to a temporary file removed when the JVM exits, leaving the default
     * catalogue file untouched.
     */
    private fun enhancedCatalogue(): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("enhancedNavigationEnabled", JsonPrimitive(true))
        return File.createTempFile("enhanced-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }

    @Test
    fun `the premium settings menu shows its rows and its sign-in row opens the sign-in screen`() {
        val (host, menu) = openMenu()
        // The comparison is exact and ordered, so an added, missing or reordered row fails it;
        // with nobody signed in the list ends in Sign in.
        assertEquals(listOf("Settings", "Account", "App settings", "Legal", "Help", "Sign in"), texts(menu))

        row(menu, "Sign in").performClick()
        // Waiting only for the destination to leave premium_settings, not for the expected one,
        // lets the assertion below report where the click actually landed.
        awaitMain { destination(host.navController) != "premium_settings" }
        assertEquals("premium_account_sign_in_fragment", destination(host.navController))
    }

    @Test
    fun `the legal row lists the legal documents, and a document opens with its text`() {
        val (host, menu) = openMenu()
        row(menu, "Legal").performClick()
        // Waiting for the fragment type first makes requireView read the legal page and not the
        // menu; its document titles can still be missing at that point, hence the second wait.
        awaitMain { current(host) is PremiumLegalFragment }
        val legal = current(host)!!.requireView()
        awaitMain { "Terms of Use" in texts(legal) }
        assertTrue(texts(legal).toString(), texts(legal).containsAll(listOf("Terms of Use", "Privacy Policy")))

        row(legal, "Terms of Use").performClick()
        // Both conditions are needed: the document fragment can become primary before its text is
        // shown.
        awaitMain { current(host) is PremiumLegalDocumentFragment && "Be kind." in texts(current(host)!!.requireView()) }
        assertTrue(texts(current(host)!!.requireView()).toString(), "Be kind." in texts(current(host)!!.requireView()))
    }

    @Test
    fun `the help row opens help, whose button writes to the configured customer support address`() {
        val (host, menu) = openMenu()
        row(menu, "Help").performClick()
        awaitMain { current(host) is PremiumHelpFragment }
        // Pulls every activity started so far until nextStartedActivity returns null, so only
        // intents started by the support button are left for the search below.
        generateSequence { shadowOf(app).nextStartedActivity }.count()

        row(current(host)!!.requireView(), "Contact customer support").performClick()
        // The always-true condition returns from awaitMain on its first check; the call only puts
        // a pass through awaitMain between the click and the reading of started intents.
        awaitMain { true }
        // The e-mail is wrapped in a chooser, so the sending intent is read from the chooser's
        // EXTRA_INTENT; with no chooser, email is null and the action check fails.
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        val email = chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(Intent.ACTION_SENDTO, email?.action)
        // Exactly one recipient, the configured support address, is expected.
        assertEquals(listOf("support@neutron.test"), email?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
    }

    @Test
    fun `the app settings row opens app settings, and its back button returns to the menu`() {
        val (host, menu) = openMenu()
        row(menu, "App settings").performClick()
        awaitMain { current(host) is PremiumAppSettingsFragment }
        val page = current(host)!!.requireView()
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("App settings", "Display subtitles", "Accessibility")))

        // The back arrow carries no text, so it is found by the toolbar's back-arrow content
        // description string; the lookup throws if no view has it.
        page.findViewWithContentDescription(app.getString(com.ralleria.android.neutron.commons.R.string.commons_toolbar_back_arrow_content_description))
            .performClick()
        awaitMain { current(host) is PremiumSettingsFragment }
        // Checks by resource name that back landed on the menu destination itself.
        assertEquals("premium_settings", destination(host.navController))
    }

    @Test
    fun `a signed-in user's account row opens the account page, which creates a PIN and clears the watch history`() {
        val sessions = VideoSessionModule.provideSessionDao(app)
        // One saved episode session gives clearing the history something to remove; the later
        // lookups by the episode id go from this entry to null.
        VideoSessionRepositoryImpl(sessions).saveSession(SessionModel("series:s1", "episode:s1e2", SessionType.EPISODE, playheadPosition = 60_000, videoLength = 600_000))
        val (host, page) = openAccountPage()
        assertEquals(
            listOf("Account", "E-mail: parent@family.test", "Change e-mail", "Change password", "Create parental PIN", "Clear watch history"),
            texts(page)
        )

        row(page, "Create parental PIN").performClick()
        var pin: View? = null
        // The PIN dialog fragment can sit under any fragment, so the whole tree is searched; the
        // also block keeps its view once it exists.
        awaitMain { fragments(host).filterIsInstance<ParentalPinDialogFragment>().firstOrNull()?.view?.also { pin = it } != null }
        pin!!.requireViewById<TextView>(ParentalPinR.id.pin_input).text = "2468"
        // A click on a disabled button would do nothing, so the test waits until the positive
        // button is enabled after the four digits are entered.
        awaitMain { pin!!.requireViewById<View>(ParentalPinR.id.dialog_positive_button).isEnabled }
        pin!!.requireViewById<View>(ParentalPinR.id.dialog_positive_button).performClick()
        awaitMain { "Change parental PIN" in texts(page) }
        // The PIN is read back through a new ParentalPinStore on the application context, so the
        // check does not rest on the page's own state.
        assertTrue(ParentalPinStore(app).check("2468"))
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Change parental PIN", "Devices that ask for the PIN")))

        clearWatchHistory(host, page)
        // Polls the session DAO until the saved episode's entry is gone.
        awaitMain { sessions.findByMgid("episode:s1e2") == null }
        assertNull(sessions.findByMgid("episode:s1e2"))
    }

    @Test
    fun `the account page's clear-history dialog still clears the history after the page's dialogs leave the window and come back`() {
        val sessions = VideoSessionModule.provideSessionDao(app)
        VideoSessionRepositoryImpl(sessions).saveSession(SessionModel("series:s1", "episode:s1e2", SessionType.EPISODE, playheadPosition = 60_000, videoLength = 600_000))
        val (host, page) = openAccountPage()
        // Depth-first search returning every DialogView under a view in child order; a view that
        // is neither a DialogView nor a ViewGroup adds nothing.
        fun View.dialogViews(): List<View> =
            if (this is DialogView) listOf(this) else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).dialogViews() } }.orEmpty()
        // The container is the parent of the first DialogView found; removing it and adding it
        // back at the same index takes the page's dialog views out of the window and attaches them
        // again without changing the layout order.
        val dialogs = page.dialogViews().first().parent as View
        (dialogs.parent as ViewGroup).apply { val at = indexOfChild(dialogs); removeView(dialogs); addView(dialogs, at) }

        // The same clearing flow must still work through the re-attached views.
        clearWatchHistory(host, page)
        awaitMain { sessions.findByMgid("episode:s1e2") == null }
        assertNull(sessions.findByMgid("episode:s1e2"))
    }

    @Test
    fun `the account page's change e-mail and change password rows change them, and the page tells so`() {
        val (host, page) = openAccountPage()
        row(page, "Change e-mail").performClick()
        awaitMain { destination(host.navController) == "premium_change_email" && current(host)?.view != null }
        val form = current(host)!!.requireView()
        form.requireViewById<PaladinTextInput>(R.id.email_input).setText("grown-up@family.test")
        form.requireViewById<PaladinTextInput>(R.id.password_input).setText("Family-pass1")
        form.requireViewById<View>(R.id.submit).performClick()

        awaitMain { destination(host.navController) == "premium_account" && "E-mail: grown-up@family.test" in texts(current(host)!!.requireView()) }
        val shown = texts(current(host)!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("E-mail: grown-up@family.test", "Your e-mail address has been changed.")))
        assertEquals("grown-up@family.test", signInService(app).accounts.first().email)

        row(current(host)!!.requireView(), "Change password").performClick()
        awaitMain { destination(host.navController) == "premium_change_password" && current(host)?.view != null }
        val passwords = current(host)!!.requireView()
        passwords.requireViewById<PaladinTextInput>(R.id.current_password_input).setText("Family-pass1")
        passwords.requireViewById<PaladinTextInput>(R.id.new_password_input).setText("Grown-up-pass2")
        passwords.requireViewById<View>(R.id.submit).performClick()
        awaitMain { destination(host.navController) == "premium_account" && "Your password has been changed." in texts(current(host)!!.requireView()) }
        assertEquals("Grown-up-pass2", signInService(app).accounts.first().password)
    }

    /** A user signed in with a TV provider (so authorized) and to an account opens the menu's account row. */
    /** Taps the account page's "Clear watch history" row and the dialog's "Yes". */
    private fun clearWatchHistory(host: NavHostFragment, page: View) {
        row(page, "Clear watch history").performClick()
        var dialog: View? = null
        awaitMain {
            // Each check re-reads the decor view of the first DialogFragment that has a dialog
            // window, so dialog ends up as the window whose texts include Yes; that window is
            // searched because the dialog's content is not inside the page's view.
            dialog = fragments(host).filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }
            dialog?.let { "Yes" in texts(it) } == true
        }
        row(dialog!!, "Yes").performClick()
    }

    private fun openAccountPage(): Pair<NavHostFragment, View> {
        // Provider sign-in comes first, account sign-in second; signIn runs inside runBlocking, so
        // the test thread waits for it before the app starts.
        signInService(app).signInWithProvider("cabletown", "viewer", "viewer-pass")
        runBlocking { signInService(app).signIn("parent@family.test", "Family-pass1") }
        // Signed in, the menu ends in Sign out, so openMenu waits for that row instead of Sign in.
        val (host, menu) = openMenu(lastRow = "Sign out")
        row(menu, "Account").performClick()
        // Waits for the e-mail line as well as the destination, since the account fragment's view
        // can exist before the signed-in e-mail is shown.
        awaitMain { destination(host.navController) == "premium_account" && current(host)?.view?.let { "E-mail: parent@family.test" in texts(it) } == true }
        return host to current(host)!!.requireView()
    }

    /** The app's start with the enhanced navigation, then the premium settings navigator as the bottom bar calls it; [lastRow] ends the menu. */
    private fun openMenu(lastRow: String = "Sign in"): Pair<NavHostFragment, View> {
        // Points the app at this test's server before the splash is built.
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var main: Intent? = null
        // Up to four waits for the activity the splash starts; once main is set the remaining
        // rounds skip their wait, and if all four find nothing the !! below throws.
        repeat(4) { if (main == null) awaitMain { shadowOf(app).nextStartedActivity?.also { main = it } != null } }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(main!!.component!!.className) as Class<Activity>, main).setup().get()
        val host = navHost(activity as FragmentActivity)
        // The navigator is used only once the graph has a current destination.
        awaitMain { host.navController.currentDestination != null }

        // Built directly on the host's NavController, so the menu opens inside the main screen's
        // own graph.
        PremiumSettingsNavigatorImpl(host.navController).showPremiumSettings()
        awaitMain { current(host) is PremiumSettingsFragment }
        val menu = current(host)!!.requireView()
        // The last row appearing shows the menu has been filled in; which row is last depends on
        // the sign-in state.
        awaitMain { lastRow in texts(menu) }
        return host to menu
    }

    /**
     * Collects matches through findViewsWithText with the content-description flag; first throws
     * if there is none.
     */
    private fun View.findViewWithContentDescription(description: String): View = ArrayList<View>().also {
        findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.first()

    /**
     * NavHostFragment makes the fragment of the current destination its child manager's primary
     * navigation fragment, so this is the screen now shown, or null before one is set.
     */
    private fun current(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /** Every fragment of [host]'s screen, the dialogs among them. */
    private fun fragments(host: Fragment): List<Fragment> {
        // Parents come before their children, in each manager's order, so dialog fragments added
        // under a child fragment manager are included.
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(host.requireActivity().supportFragmentManager.fragments)
    }

    private fun navHost(activity: FragmentActivity): NavHostFragment {
        var found: NavHostFragment? = null
        fun search(fragments: List<Fragment>) {
            // A NavHostFragment's own children are not searched; when several are found the last
            // one in this order wins, and found is not reset between checks.
            fragments.forEach { if (it is NavHostFragment) found = it else search(it.childFragmentManager.fragments) }
        }
        awaitMain { search(activity.supportFragmentManager.fragments); found != null }
        return checkNotNull(found) { "the main screen hosts no navigation graph" }
    }

    /**
     * Maps the current destination id to its resource entry name, such as premium_settings; null
     * while there is no destination.
     */
    private fun destination(navController: NavController) =
        navController.currentDestination?.id?.let(app.resources::getResourceEntryName)

    /**
     * Starts at the view showing exactly label and climbs through parents to the first clickable
     * one; the sequence stops at the first parent that is not a View, and first throws if no
     * clickable view was met.
     */
    private fun row(root: View, label: String): View =
        generateSequence(root.findViewWithText(label)) { it.parent as? View }.first { it.isClickable }

    /**
     * findViewsWithText matches any text containing label, ignoring case, so a search for Settings
     * would also return App settings; the equality filter keeps only the exact label, and first
     * throws if nothing matches.
     */
    private fun View.findViewWithText(label: String): View = ArrayList<View>().also {
        findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT)
    }.first { (it as TextView).text.toString() == label }

}
