/*
 * Builds PremiumSignInViewModel with the real SignInValidation and a sign-in use case whose answer
 * the test sets before each submit. It then checks whether the call is made, which screen comes
 * next, and where each error goes: onto the fields or into the error dialog. The two dialog
 * configs are distinct instances, so assertSame shows which factory method the model used.
 */
package com.ralleria.android.neutron.account

import android.content.Context
import android.os.Looper
import android.text.SpannableStringBuilder
import com.quadafen.util.OperationResult
import com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignInValidation
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.account.signin.SignInNavDirection
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium sign-in screen's model: submit gating, and where each answer of the sign-in call goes. */
@RunWith(RobolectricTestRunner::class)
class PremiumSignInViewModelTest {

    private val networkConfig = DialogUiConfig(cancelable = false)
    private val genericConfig = DialogUiConfig(logoVisible = true)
    /**
     * Every call to the use case appends its email and password, so an empty list proves that
     * validation blocked the call.
     */
    private val calls = mutableListOf<Pair<String, String>>()
    /**
     * Read when the Single runs, not when it is built, so reassigning it before a submit changes
     * what that submit gets. If it is never set, the call fails with a GenericError.
     */
    private var answer: OperationResult<AuthCheckInfo, GenericError> = OperationResult.Error(GenericError())

    private val viewModel = PremiumSignInViewModel(
        SignInValidation(EmailValidator()),
        object : UserSignInUseCase {
            override fun execute(email: String, password: String) =
                Single.fromCallable { calls += email to password; answer }
        },
        object : ErrorDialogUiConfigFactory {
            override fun createNetworkErrorConfig() = networkConfig
            override fun createGenericErrorConfig() = genericConfig
        }
    ).apply { emailErrorMessage.observeForever { }; passwordErrorMessage.observeForever { } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Inputs arrive as Editable, the way a text field delivers them. Idling after each step runs
     * posted updates, so validation and the sign-in result are in place before the test looks.
     */
    private fun submit(email: String, password: String) {
        viewModel.onEmailChanged(SpannableStringBuilder(email))
        viewModel.onPasswordChanged(SpannableStringBuilder(password))
        idle()
        viewModel.onSubmitPressed()
        idle()
    }

    @Test
    fun badEmailBlocksTheCallAndGoodCredentialsLeadPastSignIn() {
        submit("not-an-email", "secret")
        assertEquals(emptyList<Any>(), calls)
        // A bad email also keeps the submit button disabled.
        assertEquals(false, viewModel.submitButtonEnabled.value)

        val info = AuthCheckInfo.Unauthorized("device", null, true, null, "account", checkedAt = null,
            cobranding = null, subscriptionDetails = null, promoCodeDetails = null)
        answer = OperationResult.Success(info)
        submit("kid@example.com", "secret")
        assertEquals(listOf("kid@example.com" to "secret"), calls)
        // A successful answer navigates past sign-in, carrying the returned info, and no dialog is
        // shown.
        assertEquals(SignInNavDirection.PostSignInScreen(info), viewModel.navEvent.value)
        assertEquals(false, viewModel.signInErrorDialogVisible.value)
    }

    @Test
    fun credentialErrorsGoToTheFieldsAndOtherErrorsToTheirDialog() {
        answer = OperationResult.Error(SignInError.IncorrectCredentialsError)
        submit("kid@example.com", "wrong")
        // Incorrect credentials show as a field error rather than a dialog, and the button is
        // disabled.
        assertEquals(false, viewModel.signInErrorDialogVisible.value)
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("The email or password is incorrect", viewModel.passwordErrorMessage.value!!.get(resources).toString())
        assertEquals(false, viewModel.submitButtonEnabled.value)

        // A missing connection gets the network config and a generic sign-in error gets the
        // generic one; neither of them navigates.
        answer = OperationResult.Error(MissingConnection)
        submit("kid@example.com", "secret")
        assertEquals(true, viewModel.signInErrorDialogVisible.value)
        assertSame(networkConfig, viewModel.signInErrorDialogConfig.value)

        // The first dialog is dismissed before the next submit.
        viewModel.onDismissButtonClicked(false)
        answer = OperationResult.Error(SignInError.GenericSignInError)
        submit("kid@example.com", "secret")
        assertEquals(true, viewModel.signInErrorDialogVisible.value)
        assertSame(genericConfig, viewModel.signInErrorDialogConfig.value)
        assertNull(viewModel.navEvent.value)
    }
}
