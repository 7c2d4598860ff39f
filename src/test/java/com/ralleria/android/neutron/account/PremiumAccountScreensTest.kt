/*
 * Runs the premium sign-in navigation graph inside AccountConnectActivity under Robolectric and
 * drives its screens through their data bindings, using the SignInService held by the app's Hilt
 * graph. The activity and NavHostFragment are created lazily on first use, so a test can call
 * startApp first: that brings up a ContentServer, points the app at it and runs SplashActivity
 * before any account screen exists. binding waits for the expected fragment and binds its existing
 * view. type, press and error then act on the inputs, and tearDown closes the server and clears
 * the property it set.
 */
package com.ralleria.android.neutron.account

import com.ralleria.android.neutron.awaitMain
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivity
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.account.premium.R
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumResetPasswordFragmentBinding
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignInFragmentBinding
import com.ralleria.android.neutron.account.premium.internal.ui.resetpassword.PremiumAccountResetPasswordFragment
import com.ralleria.android.neutron.account.premium.internal.ui.signin.PremiumAccountSignInFragment
import com.ralleria.android.neutron.commons.accountpremium.PremiumSignInArgument
import com.ralleria.android.neutron.commons.dagger.savedstate.toSavedStateBundle
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.signInService
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpFollowupFragmentBinding
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpFragmentBinding
import com.ralleria.android.neutron.account.premium.internal.ui.followup.PremiumAccountSignUpFollowUpFragment
import com.ralleria.android.neutron.account.premium.internal.ui.signup.PremiumAccountSignUpFragment
import com.ralleria.android.neutron.core.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import standin.content.ContentServer
import java.nio.file.Paths
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.signin.SignInService

/**
 * The premium account screens as the app's premium account graph opens them (sign-in first), in the
 * account activity, over the app's sign-in stand-in: sign-in, reset password, and sign-up after the app's
 * start has loaded its configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class PremiumAccountScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The app's own sign-in stand-in, as its Hilt graph holds it. */
    private val service: SignInService = signInService(app)

    /**
     * setup() builds the activity and takes it to the resumed state the first time host needs it,
     * which lets startApp run first.
     */
    private val activity by lazy {
        Robolectric.buildActivity(
            AccountConnectActivity::class.java, AccountConnectActivity.createIntent(app, AccountConnectActivityArgument(null))
        ).setup().get()
    }

    /**
     * The graph starts at sign-in, with a default PremiumSignInArgument as its saved-state bundle.
     * commitNow attaches the host synchronously, so navController is ready when this returns.
     */
    private val host by lazy {
        NavHostFragment.create(R.navigation.account_premium_sign_in_nav_graph, PremiumSignInArgument().toSavedStateBundle()).also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).setPrimaryNavigationFragment(it).commitNow()
        }
    }

    private var server: ContentServer? = null

    /**
     * Runs after each test; closing the server and clearing the property keep one test's content
     * address from reaching the next.
     */
    @After
    fun tearDown() {
        server?.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    /** Runs the app's start against the content stand-in, which loads the app's configuration. */
    private fun startApp() {
        // The content address goes in as a system property before SplashActivity starts. The app's
        // start counts as finished once it launches its next activity.
        val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0).also { server = it }
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        awaitMain { shadowOf(app).nextStartedActivity != null }
    }

    /** Whether the premium account screens have all closed. */
    private fun left() = host.navController.currentDestination == null

    /**
     * The nav host's child manager holds the current destination's fragment as its primary
     * navigation fragment, so this is the screen on show, or null before the first one is
     * attached.
     */
    private fun screen(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /**
     * Waits until the current screen is an F with a created view, then binds that view. B is not
     * checked against F, so each caller must pair a fragment with its own binding class.
     */
    private inline fun <reified F : Fragment, B : ViewDataBinding> binding(): B {
        awaitMain { screen() is F && screen()?.view != null }
        return DataBindingUtil.bind<B>(screen()!!.requireView())!!
    }

    /**
     * Sets the whole text at once instead of typing it key by key.
     */
    private fun PaladinTextInput.type(text: String) = setText(text)

    /**
     * Reads the input's error text view. A missing view or missing text gives an empty string,
     * which the tests read as no error.
     */
    private fun PaladinTextInput.error() = findViewById<android.widget.TextView>(com.sybenia.android.neutron.ds20.ui.R.id.input_error_text)?.text?.toString().orEmpty()

    /**
     * Idling the main looper after the click runs the work the click posted before the test looks
     * at the result.
     */
    private fun View.press() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signInChecksItsFieldsAtTheServiceAndLeavesOnceSignedIn() {
        val signIn = binding<PremiumAccountSignInFragment, AccountPremiumSignInFragmentBinding>()
        assertEquals("Sign in to your Family Plus account.", signIn.headerDescription.text.toString())

        signIn.emailInput.type("parent@family.test")
        signIn.passwordInput.type("wrong-pass1")
        signIn.submit.press()
        // The service rejects the wrong password, and the error is shown on the password field.
        awaitMain { signIn.passwordInput.error().isNotEmpty() }
        assertEquals("The email or password is incorrect", signIn.passwordInput.error())

        signIn.passwordInput.type("Family-pass1")
        signIn.submit.press()
        // Once signed in, the graph closes and leaves no current destination; the profiles are the
        // signed-in account's, here only Parent.
        awaitMain { left() }
        assertTrue(left())
        assertEquals(listOf("Parent"), runBlocking { service.getProfiles() }.map { it.customAttributes?.profileName })
    }

    @Test
    fun forgotPasswordOpensTheResetScreenWhichSendsTheLink() {
        binding<PremiumAccountSignInFragment, AccountPremiumSignInFragmentBinding>().forgotPassword.press()
        val reset = binding<PremiumAccountResetPasswordFragment, AccountPremiumResetPasswordFragmentBinding>()

        reset.emailInput.type("parent@family.test")
        reset.submit.press()
        // The service records one entry for each email it was asked to send a reset link to.
        awaitMain { service.passwordResetMails.isNotEmpty() }
        assertEquals(listOf("parent@family.test"), service.passwordResetMails)
    }

    @Test
    fun signUpOpensTheAccountWithItsMainProfileAndGoesOnToTheFollowUp() {
        // Sign-up needs the app's loaded configuration, so the app starts before the account
        // screens are built.
        startApp()
        binding<PremiumAccountSignInFragment, AccountPremiumSignInFragmentBinding>().createAccountLink.press()
        val signUp = binding<PremiumAccountSignUpFragment, AccountPremiumSignUpFragmentBinding>()
        signUp.emailInput.type("sam@family.test")
        signUp.firstNameInput.type("Sam")
        signUp.lastNameInput.type("Lee")
        signUp.passwordInput.type("Family-pass2")
        signUp.termsCheckbox.isChecked = true
        signUp.registerButton.press()

        // Registering opens the account with one main profile named after the first name, and the
        // follow-up screen greets the user by that name.
        val followUp = binding<PremiumAccountSignUpFollowUpFragment, AccountPremiumSignUpFollowupFragmentBinding>()
        assertEquals("Welcome, Sam", followUp.header.text.toString())
        assertEquals(listOf("Sam"), runBlocking { service.getProfiles() }.map { it.customAttributes?.profileName })
    }
}
