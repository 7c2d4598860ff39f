/*
 * Tracks the error state of the email and password fields of a sign-in form and exposes it as
 * LiveData for the UI. Local format checks and server errors write these two states. Mapped
 * streams turn each state into a string resource, and anyValidationError combines both fields.
 * Each state returns to Valid only through the clear methods.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import javax.inject.Inject

class SignInValidation @Inject constructor(
    private val emailValidator: EmailValidator
) {

    private val emailValidationState = MutableLiveData<SignInValidationState>(SignInValidationState.Valid)
    private val passwordValidationState = MutableLiveData<SignInValidationState>(SignInValidationState.Valid)

    /**
     * True while either field holds any state other than Valid.
     */
    val anyValidationError: LiveData<Boolean> = combineLatest(emailValidationState, passwordValidationState) { emailState, passwordState ->
        emailState !is SignInValidationState.Valid || passwordState !is SignInValidationState.Valid
    }

    /**
     * IncorrectCredentials shows the same message as the password field.
     */
    val emailErrorMessage: LiveData<IText> = emailValidationState.map { state ->
        return@map when (state) {
            is SignInValidationState.IncorrectEmailFormat -> Text.of(R.string.account_premium_commons_sign_up_invalid_email_error)
            is SignInValidationState.AccountNotExists -> Text.of(R.string.account_premium_commons_account_not_exist_error)
            is SignInValidationState.IncorrectCredentials -> Text.of(R.string.account_premium_commons__sign_in_failed_error)
            else -> Text.of("")
        }
    }

    /**
     * Only IncorrectCredentials produces a password message, because sign-in has no local password
     * format check.
     */
    val passwordErrorMessage: LiveData<IText> = passwordValidationState.map { state ->
        return@map when (state) {
            is SignInValidationState.IncorrectCredentials -> Text.of(R.string.account_premium_commons__sign_in_failed_error)
            else -> Text.of("")
        }
    }

    /**
     * Sets an error on failure but never sets Valid on success, so an earlier error stays until
     * clearEmailErrorIfAny runs.
     */
    fun validateEmail(input: String) {
        if (!emailValidator.validate(input)) {
            emailValidationState.value = SignInValidationState.IncorrectEmailFormat
        }
    }

    /**
     * Resets any email state, including server errors such as AccountNotExists.
     */
    fun clearEmailErrorIfAny() {
        emailValidationState.value = SignInValidationState.Valid
    }

    /**
     * Resets only IncorrectCredentials on each field. A format error or AccountNotExists on the
     * email stays in place.
     */
    fun clearInvalidCredentialsError() {
        if (emailValidationState.value == SignInValidationState.IncorrectCredentials) {
            emailValidationState.value = SignInValidationState.Valid
        }
        if (passwordValidationState.value == SignInValidationState.IncorrectCredentials) {
            passwordValidationState.value = SignInValidationState.Valid
        }
    }

    /**
     * Uses postValue, so it can be called from a background thread. Observers see the new state
     * only once the main thread runs the posted update.
     */
    fun onApiError(signInError: SignInError) {
        when (signInError) {
            is SignInError.AccountDoesNotExistsError -> emailValidationState.postValue(SignInValidationState.AccountNotExists)

            is SignInError.IncorrectCredentialsError -> {
                emailValidationState.postValue(SignInValidationState.IncorrectCredentials)
                passwordValidationState.postValue(SignInValidationState.IncorrectCredentials)
            }

            // The remaining errors leave both field states untouched, so this class shows no field
            // message for them.
            SignInError.GenericSignInError -> { }

            SignInError.DeviceLimitReached -> { }

            SignInError.AlreadyLoggedInError -> { }

            SignInError.EmailNotVerifiedError -> { }

            SignInError.AccountLockedError -> { }

            SignInError.AccountLockedValidationError -> { }
        }
    }
}
