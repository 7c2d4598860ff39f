/*
 * Drives a full sign-out through the running app under Robolectric: the test signs in through the
 * sign-in service, starts from the launcher's splash, follows the activity it hands over and opens
 * the premium settings menu in that activity's navigation host. It then taps "Sign out", confirms
 * in the dialog and checks both the menu's text and the service's granted methods. Each wait goes
 * through awaitMain with a condition. The view helpers below search only visible views by exact
 * text and click the nearest clickable ancestor.
 */
package com.ralleria.android.neutron.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsNavigatorImpl
import com.ralleria.android.neutron.settings.premium.internal.ui.main.PremiumSettingsFragment
import com.ralleria.android.neutron.signInService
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
import standin.signin.SignInService
import java.io.File

/**
 * Sign-out from the app's start: a user signed in with a TV provider opens the premium settings menu from the
 * main screen, signs out there and confirms; the sign-in service drops the access and the menu offers sign-in again.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    /**
     * The Robolectric application for this test; the sign-in service and the launch intent are
     * both taken from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on each test instance from a copy of the default catalogue with
     * enhancedNavigationEnabled set to true; tearDown closes it.
     */
    private val server = ContentServer(enhancedCatalogue().toPath(), 0)

    /** The app's own sign-in stand-in, as its Hilt graph holds it. */
    private val service: SignInService = signInService(app)

    /**
     * Clearing the property keeps a later test in the same JVM from starting against this test's
     * closed server.
     */
    @After
    fun tearDown() {
        server.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    @Test
    fun `a signed-in user signs out from the settings menu and is offered sign-in again`() {
        // Signing in comes before the splash is built, so the app starts with the provider's
        // access already granted.
        service.signInWithProvider("cabletown", "viewer", "viewer-pass")
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var main: Intent? = null
        // Up to four waits are chained, and each is skipped once an intent has been captured. This
        // gives the hand-over more time than one awaitMain call.
        repeat(4) { if (main == null) awaitMain { shadowOf(app).nextStartedActivity?.also { main = it } != null } }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(main!!.component!!.className) as Class<Activity>, main).setup().get()
        val host = fragments(activity as FragmentActivity).filterIsInstance<NavHostFragment>().first()
        awaitMain { host.navController.currentDestination != null }
        // The navigator is called directly instead of tapping a menu entry, so the test does not
        // depend on how the main screen lays out its menu.
        PremiumSettingsNavigatorImpl(host.navController).showPremiumSettings()
        awaitMain { host.childFragmentManager.primaryNavigationFragment is PremiumSettingsFragment }
        // The same root view is searched after sign-out, so the later checks only pass if this
        // view is updated in place rather than replaced.
        val menu = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        awaitMain { find(menu, "Sign out") != null }

        click(find(menu, "Sign out")!!)
        var dialog: View? = null
        // A dialog's window is not part of the activity's view tree, so the confirm button is
        // looked for in each DialogFragment's decor view. The condition is retried until one holds
        // a visible "Sign out".
        awaitMain {
            dialog = fragments(activity).filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView }
            dialog?.let { find(it, "Sign out") } != null
        }
        click(find(dialog!!, "Sign out")!!)
        awaitMain { find(menu, "Sign in") != null }

        // The list itself is the failure message, so a failing run shows which methods are still
        // granted.
        assertTrue(service.grantedMethods().toString(), service.grantedMethods().isEmpty())
        // find skips views that are not VISIBLE, so a hidden "Sign out" counts as gone.
        assertEquals(null, find(menu, "Sign out"))
    }

    /**
     * Flattens the fragment tree depth-first, each fragment before its children, and waits until a
     * NavHostFragment is in it. It returns the last snapshot it took, which may not yet hold a
     * dialog that is still opening.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        var found = emptyList<Fragment>()
        awaitMain { all(activity.supportFragmentManager.fragments).also { found = it }.any { it is NavHostFragment } }
        return found
    }

    /**
     * Walks up from the view through its parents and clicks the first clickable one, which may be
     * the view itself. If none is clickable, first throws.
     */
    private fun click(view: View) = generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()

    /**
     * Depth-first search in child order that returns the first TextView whose text equals text
     * exactly. A view that is INVISIBLE or GONE hides its whole subtree.
     */
    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view as? TextView)?.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The modified catalogue goes to a temp file that is deleted when the JVM exits.
     */
    private fun enhancedCatalogue(): File {
        val catalogue = JsonParser.parseString(File(ContentServer.DEFAULT_CATALOGUE).readText()).asJsonObject
        catalogue.add("enhancedNavigationEnabled", JsonPrimitive(true))
        return File.createTempFile("enhanced-catalogue", ".json").apply { deleteOnExit(); writeText(catalogue.toString()) }
    }
}
