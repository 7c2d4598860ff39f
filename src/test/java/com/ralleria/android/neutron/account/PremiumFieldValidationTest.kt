/*
 * Exercises SignInValidation and SignUpValidation directly. Field checks and server errors go in
 * through their methods, and the resulting LiveData messages are resolved against the app's
 * resources and compared as English text. An empty message means the field has no error, and
 * anyValidationError reflects whether any field currently holds one.
 */
package com.ralleria.android.neutron.account

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignInValidation
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidation
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.NameValidator
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.sybenia.shared.android.util.text.IText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium sign-in and sign-up field rules and how server errors land on the fields. */
@RunWith(RobolectricTestRunner::class)
class PremiumFieldValidationTest {

    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    /**
     * Idles the main looper, then observes so a derived value gets computed. Returns whatever the
     * LiveData holds at that moment, which may be null.
     */
    private fun <T> LiveData<T>.now(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        observeForever { }
        return value
    }

    /**
     * Throws if the LiveData holds no value; otherwise resolves the IText against the app's
     * resources.
     */
    private fun LiveData<IText>.text() = now()!!.get(resources).toString()

    @Test
    fun signInMarksBadEmailAndCredentialErrorsAndClearsOnlyTheCredentialOnes() {
        val signIn = SignInValidation(EmailValidator())
        signIn.validateEmail("not-an-email")
        assertEquals(true, signIn.anyValidationError.now())
        assertEquals("Enter a valid email address", signIn.emailErrorMessage.text())
        // Clearing credential errors leaves the email's format error in place.
        signIn.clearInvalidCredentialsError()
        assertEquals("Enter a valid email address", signIn.emailErrorMessage.text())

        signIn.clearEmailErrorIfAny()
        // Incorrect credentials put the same message on both fields, and clearing credential
        // errors removes it from both.
        signIn.onApiError(SignInError.IncorrectCredentialsError)
        assertEquals("The email or password is incorrect", signIn.passwordErrorMessage.text())
        assertEquals("The email or password is incorrect", signIn.emailErrorMessage.text())
        signIn.clearInvalidCredentialsError()
        assertEquals(false, signIn.anyValidationError.now())

        // A missing account is an error on the email only, and the password field stays empty.
        signIn.onApiError(SignInError.AccountDoesNotExistsError)
        assertEquals("There is no account with this email", signIn.emailErrorMessage.text())
        assertEquals("", signIn.passwordErrorMessage.text())
    }

    @Test
    fun signInErrorsShownAsDialogsLeaveTheFieldsAlone() {
        val signIn = SignInValidation(EmailValidator())
        // Errors that are shown as dialogs leave every field free of errors.
        signIn.onApiError(SignInError.GenericSignInError)
        signIn.onApiError(SignInError.DeviceLimitReached)
        assertEquals(false, signIn.anyValidationError.now())
    }

    @Test
    fun signUpChecksEachFieldAndPutsServerErrorsOnTheEmail() {
        val signUp = SignUpValidation(NameValidator(), EmailValidator(), PasswordFormatValidator())
        signUp.validateFirstName("Anna")
        // A digit in a name is rejected, while the first name passes.
        signUp.validateLastName("Sm1th")
        signUp.validatePassword("short1")
        assertEquals(true, signUp.anyValidationError.now())
        assertEquals("", signUp.firstNameErrorMessage.text())
        assertEquals("Last name can only contain letters", signUp.lastNameErrorMessage.text())
        // The message lists all three requirements, even though the six-character value fails only
        // the length rule.
        assertEquals(
            "Your password needs:• at least 8 characters\n• at least one letter\n• at least one number",
            signUp.passwordErrorMessage.text()
        )

        signUp.clearLastNameErrorIfAny()
        signUp.clearPasswordErrorIfAny()
        // The email was never validated and the first name passed, so clearing these two errors
        // leaves no error at all.
        assertEquals(false, signUp.anyValidationError.now())

        signUp.onApiError(SignUpError.AccountAlreadyExistsError)
        assertEquals("An account with this email already exists", signUp.emailErrorMessage.text())
        // Server sign-up errors go to the email field, and a later one replaces the earlier
        // message.
        signUp.onApiError(SignUpError.InvalidEmailDomainError)
        assertEquals("This email domain can't be used", signUp.emailErrorMessage.text())
        signUp.clearEmailErrorIfAny()
        // A generic sign-up error touches no field.
        signUp.onApiError(SignUpError.GenericSignUpError)
        assertEquals(false, signUp.anyValidationError.now())
    }
}
