/*
 * Starts the app through its splash against a ContentServer, with the roadblock and account-flow
 * properties set for the whole class. @Before records the intent the splash hands over, and
 * openConnection builds AccountConnectActivity from it. Screens inside the activity's single
 * NavHostFragment are reached through screen(), which waits until the wanted fragment type is the
 * primary navigation fragment with a view, then binds it. The tests skip to the content, sign in
 * after a wrong password and a back press, and sign up then skip the follow-up. homeSignIn checks
 * that exactly one MainActivity start was queued and returns the sign-in in its argument.
 */
package com.ralleria.android.neutron.account

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.android.neutron.account.databinding.AccountConnectMainFragmentBinding
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivity
import com.ralleria.android.neutron.account.internal.accountconnect.main.AccountConnectMainFragment
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignInFragmentBinding
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumSignUpFragmentBinding
import com.ralleria.android.neutron.account.premium.internal.ui.followup.PremiumAccountSignUpFollowUpFragment
import com.ralleria.android.neutron.account.premium.internal.ui.signin.PremiumAccountSignInFragment
import com.ralleria.android.neutron.account.premium.internal.ui.signup.PremiumAccountSignUpFragment
import com.ralleria.android.neutron.awaitMain
import com.ralleria.android.neutron.clickText
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.sybenia.android.neutron.ds20.ui.R as Ds20R
import com.sybenia.android.neutron.main.internal.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.content.ContentServer
import java.nio.file.Paths
import com.ralleria.android.neutron.core.ui.splash.SplashActivity

/**
 * The account connection, which the app's start hands a signed-out user over to when the roadblock policy and the
 * account flow are on: its first screen, skipping on to the content, and signing in or up over it, which goes on
 * from the connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AccountConnectTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the work queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private var server: ContentServer? = null

    private var handedOver: Intent? = null

    /** Runs the app's start against the content stand-in, with the roadblock policy and the account flow on. */
    @Before
    fun startApp() {
        val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0).also { server = it }
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Taking the intent off the app's queue means later peeks in homeSignIn see only starts
        // made after this one.
        awaitMain { shadowOf(app).nextStartedActivity?.also { handedOver = it } != null }
    }

    @After
    fun tearDown() {
        server?.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    private fun openConnection(): AccountConnectActivity {
        assertEquals(AccountConnectActivity::class.java.name, handedOver?.component?.className)
        // Idling after setup lets work posted during creation run before the test reads views.
        return Robolectric.buildActivity(AccountConnectActivity::class.java, handedOver).setup().get().also { idle() }
    }

    /** The screen that the connection's nav host shows, once its view is there. */
    private inline fun <reified F : Fragment, B : ViewDataBinding> AccountConnectActivity.screen(): B {
        // single() fails if the activity holds anything besides the one nav host.
        val host = supportFragmentManager.fragments.single() as NavHostFragment
        // Reified F lets the wait check the fragment's runtime type, so the caller's next screen
        // is awaited and not the one shown before.
        awaitMain { host.childFragmentManager.primaryNavigationFragment.let { it is F && it.view != null } }
        // Binds the view the fragment already has; !! fails if that view has no data binding.
        return DataBindingUtil.bind(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    /** The sign-in that the home screen, which the connection went on to once and only once, was given. */
    private fun homeSignIn(): SuccessfulSignIn? {
        // Takes the first queued start, then requires the queue to be empty, so exactly one start
        // is allowed. MainActivity is built without setup, only to read its argument; a null
        // sign-in means home was opened signed out.
        awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertNull(shadowOf(app).peekNextStartedActivity())
        return MainActivity.getArgument(Robolectric.buildActivity(MainActivity::class.java, home).get()).successfulSignIn
    }

    @Test
    fun skipForNowGoesOnToTheContent() {
        val connection = openConnection()
        // The title text comes from the connection's own layout.
        assertEquals(
            "Connect your Family Plus subscription",
            connection.requireViewById<TextView>(com.ralleria.android.neutron.account.R.id.title).text.toString()
        )
        // The start is read from the connection's shadow, not from the app queue that homeSignIn
        // reads.
        connection.screen<AccountConnectMainFragment, AccountConnectMainFragmentBinding>().skipForNow.performClick()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(connection).nextStartedActivity?.component?.className)
    }

    @Test
    fun signingInOverTheConnectionGoesOnFromItAndBackReturnsToIt() {
        val connection = openConnection()
        // The createAccount button first leads to the sign-in screen. The back press then returns
        // to the first screen, and the second click reaches sign-in again.
        connection.screen<AccountConnectMainFragment, AccountConnectMainFragmentBinding>().createAccount.performClick()
        connection.screen<PremiumAccountSignInFragment, AccountPremiumSignInFragmentBinding>()
        connection.onBackPressedDispatcher.onBackPressed()
        connection.screen<AccountConnectMainFragment, AccountConnectMainFragmentBinding>().createAccount.performClick()

        val signIn = connection.screen<PremiumAccountSignInFragment, AccountPremiumSignInFragmentBinding>()
        signIn.emailInput.setText("parent@family.test")
        signIn.passwordInput.setText("wrong-pass1")
        signIn.submit.performClick()
        val error = signIn.passwordInput.requireViewById<TextView>(Ds20R.id.input_error_text)
        awaitMain { error.text.isNotEmpty() }
        assertEquals("The email or password is incorrect", error.text.toString())
        // A refused sign-in starts no activity.
        assertNull(shadowOf(app).peekNextStartedActivity())

        signIn.passwordInput.setText("Family-pass1")
        signIn.submit.performClick()
        // Signed in; the stand-in's account brings no access of its own, so the access check fails and the flow falls
        // back to the linked content's details, or home, not signed in.
        assertNull(homeSignIn())
        // The connection finishes once it has handed over.
        assertTrue(connection.isFinishing)
    }

    @Test
    fun aSignUpOverTheConnectionGoesOnToTheContentSignedIn() {
        val connection = openConnection()
        connection.screen<AccountConnectMainFragment, AccountConnectMainFragmentBinding>().createAccount.performClick()
        // The sign-in screen's create-account link leads on to sign-up.
        connection.screen<PremiumAccountSignInFragment, AccountPremiumSignInFragmentBinding>().createAccountLink.performClick()
        val signUp = connection.screen<PremiumAccountSignUpFragment, AccountPremiumSignUpFragmentBinding>()
        signUp.emailInput.setText("sam@family.test")
        signUp.firstNameInput.setText("Sam")
        signUp.lastNameInput.setText("Lee")
        signUp.passwordInput.setText("Family-pass2")
        signUp.termsCheckbox.isChecked = true
        signUp.registerButton.performClick()
        // Waits until registration has moved the nav host on to the follow-up screen.
        awaitMain { (connection.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.primaryNavigationFragment is PremiumAccountSignUpFollowUpFragment }

        // clickText clicks the nearest clickable view that holds "Skip", waiting until such text
        // is shown.
        clickText(connection, "Skip")
        // Unlike the sign-in path, a sign-up reaches home with a sign-in attached.
        assertNotNull(homeSignIn())
    }

    companion object {
        /** The flavour's settings, which it reads when the app is made. */
        @BeforeClass
        @JvmStatic
        fun accountFlowOn() {
            System.setProperty("neutron.roadblock.policy", "alwaysWhenUnauthorized")
            System.setProperty("neutron.accountFlow.enabled", "true")
        }

        /**
         * Clears both properties once the class is done, so later test classes start without them.
         */
        @AfterClass
        @JvmStatic
        fun accountFlowOff() {
            System.clearProperty("neutron.roadblock.policy")
            System.clearProperty("neutron.accountFlow.enabled")
        }
    }
}
