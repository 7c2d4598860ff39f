/*
 * Wires PremiumResetPasswordViewModel with its real validation, reset use case and reporter, over
 * RalleriaSocialOperationsImpl and a SignInService, and drives it through email text and submit.
 * The email is validated locally first, and only a valid one reaches the service, whose
 * passwordResetMails records each email a link was sent to. Field errors land in validationError.
 * The outcome lands in the success dialog or, when the request throws, in the
 * ErrorViewModelDelegate's dialog.
 */
package com.ralleria.android.neutron.account

import android.app.Application
import android.os.Looper
import android.text.SpannableStringBuilder
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.auth.account.ralleria.internal.RalleriaAccountService
import com.ralleria.android.auth.account.ralleria.internal.RalleriaSocialOperationsImpl
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.premium.commons.internal.ui.resetpassword.PremiumResetPasswordViewModel
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordReporter
import com.ralleria.android.neutron.account.resetpassword.validation.ValidateResetPasswordEmailUseCase
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCaseImpl
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.reporting.management.integrationapi.bento.NavIdParamUpdaterImpl
import com.quadafen.playplex.reporting.Tracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.signin.SignInService
import java.io.IOException

/** Reset password from the premium screen's model, wired as the app binds it, against the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val service = SignInService("kids")
    /**
     * One default argument supplies both the reporter's page config and the model's reset config.
     */
    private val argument = ResetPasswordArgument()

    /**
     * The account service can be swapped, so one test can run the same wiring over a service whose
     * reset call fails.
     */
    private fun viewModel(accountService: RalleriaAccountService = service) = PremiumResetPasswordViewModel(
        ErrorViewModelDelegate(),
        ValidateResetPasswordEmailUseCase(RequiredFieldValidator(), EmailValidator()),
        ResetPasswordUseCaseImpl(RalleriaSocialOperationsImpl(accountService, NetworkErrorModelConverterImpl(NetworkErrorIdentifier()))),
        ResetPasswordReporter(Tracker(), NavIdParamUpdaterImpl(), argument.reportingPageConfig),
        argument.resetPasswordConfig
    ).apply {
        // Observed so these values stay current for the assertions.
        validationError.observeForever { }
        loading.observeForever { }
    }

    /**
     * Polls up to 300 times with 10 ms sleeps until done holds. The default done is already true,
     * so a submit stopped by local validation returns after a single idle.
     */
    private fun PremiumResetPasswordViewModel.submit(email: String, done: () -> Boolean = { true }) {
        onEmailChanged(SpannableStringBuilder(email))
        onSubmitPressed()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Null when there is no validation error or it carries no resource; a cleared error resolves
     * to an empty string instead.
     */
    private fun PremiumResetPasswordViewModel.errorText() = validationError.value?.resource?.get(app.resources)?.toString()

    @Test
    fun aKnownEmailIsSentALinkAndOkLeavesTheScreen() {
        val viewModel = viewModel()
        var left = false
        // Any back event, whatever its value, marks the screen as left.
        viewModel.backEvent.observeForever { left = true }

        viewModel.submit("parent@family.test") { viewModel.successDialogVisible.value }

        assertEquals(listOf("parent@family.test"), service.passwordResetMails)
        // After success the button is enabled again and loading has ended.
        assertEquals(true, viewModel.submitEnabled.value)
        assertEquals(false, viewModel.loading.value)
        assertEquals("Check your email", viewModel.successDialogConfig.title?.get(app.resources).toString())
        // The success dialog's positive button closes the dialog and sends the back event.
        viewModel.successDialogViewModel.onPositiveButtonClicked()
        assertEquals(false, viewModel.successDialogVisible.value)
        assertEquals(true, left)
    }

    @Test
    fun theEmailIsCheckedBeforeAnyRequestAndAnUnknownOneIsToldAtItsField() {
        val viewModel = viewModel()
        // An empty email disables submit straight away.
        viewModel.onEmailChanged(SpannableStringBuilder(""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.submitEnabled.value)

        // Submitting anyway still runs validation and shows the required-field message.
        viewModel.submit("")
        assertEquals("This field is required", viewModel.errorText())
        viewModel.submit("parent.family.test")
        assertEquals("Enter a valid email address", viewModel.errorText())
        // The email is marked invalid for its field, and no request has reached the service.
        assertEquals(false, viewModel.validationError.value?.fieldValidationStates?.get(FieldType.EMAIL))
        assertEquals(emptyList<String>(), service.passwordResetMails)

        // The unknown-account error comes back from the service and is shown at the email field,
        // not as a dialog.
        viewModel.submit("nobody@family.test") { viewModel.errorText() != null && viewModel.errorText()!!.isNotBlank() }
        assertEquals("There is no account with this email.", viewModel.errorText())
        assertEquals(false, viewModel.successDialogVisible.value)

        // Any edit to the email clears the server error to an empty text.
        viewModel.onEmailChanged(SpannableStringBuilder("nobody@family.tes"))
        assertEquals("", viewModel.errorText())
    }

    @Test
    fun aFailedRequestShowsTheErrorDialog() {
        // Delegates every member to the same service except resetPassword, which throws an
        // IOException on each call.
        val offline = object : RalleriaAccountService by service {
            override suspend fun resetPassword(email: String) = throw IOException("no route to the sign-in service")
        }
        val viewModel = viewModel(offline)
        // Observed so the error dialog's state can be read after the submit.
        viewModel.errorViewModel.showErrorDialog.observeForever { }

        viewModel.submit("parent@family.test") { viewModel.errorViewModel.showErrorDialog.value == true }

        assertEquals(true, viewModel.errorViewModel.showErrorDialog.value)
        // A thrown request surfaces as the generic error dialog, and the success dialog stays
        // hidden.
        assertEquals("Something went wrong", viewModel.errorViewModel.dialogConfig.value?.title?.get(app.resources).toString())
        assertEquals(false, viewModel.successDialogVisible.value)
    }
}
