package com.ralleria.android.neutron.account

import com.ralleria.android.neutron.awaitMain
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.account.commons.argument.ChangeEmailArgument
import com.ralleria.android.neutron.account.commons.argument.ChangePasswordArgument
import com.ralleria.android.neutron.account.databinding.AccountFragmentChangeEmailBinding
import com.ralleria.android.neutron.account.databinding.AccountFragmentChangePasswordBinding
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivity
import com.ralleria.android.neutron.account.internal.accountconnect.AccountConnectActivityArgument
import com.ralleria.android.neutron.account.internal.changeemail.ChangeEmailFragment
import com.ralleria.android.neutron.account.internal.changepassword.ChangePasswordFragment
import com.ralleria.android.neutron.account.internal.details.shared.AccountDetailsSuccessesViewModel
import com.ralleria.android.neutron.commons.utils.createIntent
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.signInService
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.sybenia.shared.android.ktx.replaceFragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.content.ContentServer
import standin.signin.SignInService
import java.nio.file.Paths
import com.ralleria.android.neutron.core.ui.splash.SplashActivity

/**
 * Change e-mail and change password as their navigators open them (the activity's fragment back
 * stack, enhanced navigation off), after the app's start, for an account signed in on the app's sign-in stand-in: what the
 * stand-in's account holds afterwards, and what the form shows when a check refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AccountChangeScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The app's own sign-in stand-in, as its Hilt graph holds it. */
    private val service: SignInService = signInService(app)

    private val activity by lazy {
        Robolectric.buildActivity(
            AccountConnectActivity::class.java, AccountConnectActivity.createIntent(app, AccountConnectActivityArgument(null))
        ).setup().get()
    }

    /**
     * A getter that reads the service's first account on every access, so assertions see its
     * fields as they are now.
     */
    private val account get() = service.accounts.first()

    private var server: ContentServer? = null

    /** Runs the app's start against the content stand-in (the screens read the configuration's flags), then signs in. */
    @Before
    fun startAppAndSignIn() {
        // The local val shadows the field, and also() stores it for tearDown.
        val server = ContentServer(Paths.get(ContentServer.DEFAULT_CATALOGUE), 0).also { server = it }
        System.setProperty("neutron.content.baseUrl", server.baseUrl())
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Only waits for the splash to hand over; the handed-over screen is never built.
        // nextStartedActivity also takes the intent off the queue.
        awaitMain { shadowOf(app).nextStartedActivity != null }
        // Blocks the test thread until sign-in finishes, using the same credentials the tests type
        // as the current ones.
        runBlocking { service.signIn("parent@family.test", "Family-pass1") }
    }

    @After
    fun tearDown() {
        server?.close()
        System.clearProperty("neutron.content.baseUrl")
    }

    private fun open(fragment: Fragment) {
        // Added to the back stack, so the change-email test can expect the count to return to 0
        // when the screen leaves.
        activity.supportFragmentManager.replaceFragment(fragment, addToBackStack = true)
        // Waits until onCreateView has run, so binding() has a view to bind.
        awaitMain { fragment.view != null }
    }

    /**
     * Binds the fragment's existing root view; !! fails if that view has no data binding.
     */
    private fun <B : ViewDataBinding> Fragment.binding(): B = DataBindingUtil.bind<B>(requireView())!!

    /**
     * setText replaces the whole field, so retyping does not append.
     */
    private fun PaladinTextInput.type(text: String) = setText(text)

    /**
     * Returns an empty string when the error view is absent or has no text, so a wait can test for
     * a non-empty error.
     */
    private fun PaladinTextInput.error() =
        findViewById<android.widget.TextView>(com.sybenia.android.neutron.ds20.ui.R.id.input_error_text)?.text?.toString().orEmpty()

    /**
     * Idling after the click runs whatever the click posted to the main looper.
     */
    private fun View.press() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Scoped to the activity, so every call returns the same instance.
     */
    private fun successes() = ViewModelProvider(activity)[AccountDetailsSuccessesViewModel::class.java]

    @Test
    fun changeEmailMovesTheAccountAndTellsTheAccountDetails() {
        var told = false
        val fragment = ChangeEmailFragment.newInstance(ChangeEmailArgument())
        open(fragment)
        // told becomes true on the first event, which only the final successful change is expected
        // to send.
        successes().showSuccessfulChangeEmailEvent.observe(activity) { told = true }
        val screen = fragment.binding<AccountFragmentChangeEmailBinding>()

        // The current email is refused on the email input.
        screen.emailInput.type("parent@family.test")
        screen.passwordInput.type("Family-pass1")
        screen.submit.press()
        awaitMain { screen.emailInput.error().isNotEmpty() }
        assertEquals("The new email must be different from the current one", screen.emailInput.error())

        screen.emailInput.type("grown-up@family.test")
        // With a new email but a wrong password, the error shows on the password input and the
        // account keeps its email.
        screen.passwordInput.type("wrong-pass1")
        screen.submit.press()
        awaitMain { screen.passwordInput.error().isNotEmpty() }
        assertEquals("Your email or password is incorrect.", screen.passwordInput.error())
        assertEquals("parent@family.test", account.email)

        // The email field still holds the new address, so only the password is corrected.
        screen.passwordInput.type("Family-pass1")
        screen.submit.press()
        awaitMain { told }
        assertEquals("grown-up@family.test", account.email)
        assertTrue(told)
        // The screen leaves after success, and its removal empties the back stack.
        awaitMain { fragment.isRemoving || !fragment.isAdded }
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun changePasswordChecksTheNewOneAndSetsIt() {
        val fragment = ChangePasswordFragment.newInstance(ChangePasswordArgument())
        open(fragment)
        val screen = fragment.binding<AccountFragmentChangePasswordBinding>()

        screen.currentPasswordInput.type("Family-pass1")
        // "short" has five characters, below the eight-character rule quoted in the error.
        screen.newPasswordInput.type("short")
        screen.submit.press()
        awaitMain { screen.newPasswordInput.error().isNotEmpty() }
        assertEquals("Your password needs at least 8 characters, with a letter and a number", screen.newPasswordInput.error())

        // The new password now equals the current one, which is refused.
        screen.newPasswordInput.type("Family-pass1")
        screen.submit.press()
        awaitMain { screen.newPasswordInput.error() != "" }
        assertEquals("The new password must be different from the current one", screen.newPasswordInput.error())

        // A wrong current password with a valid, different new one is refused on the
        // current-password input.
        screen.currentPasswordInput.type("wrong-pass1")
        screen.newPasswordInput.type("Family-pass2")
        screen.submit.press()
        awaitMain { screen.currentPasswordInput.error().isNotEmpty() }
        assertEquals("Your email or password is incorrect.", screen.currentPasswordInput.error())

        // The new-password field still holds "Family-pass2", so correcting the current password
        // makes the submit valid.
        screen.currentPasswordInput.type("Family-pass1")
        screen.submit.press()
        awaitMain { account.password == "Family-pass2" }
        assertEquals("Family-pass2", account.password)
    }
}
