/*
 * Keeps separate error states for the email and password fields and derives their error texts and
 * a combined error flag from them. Local checks and clears set values directly, so they must run
 * on the main thread. API errors use postValue, which applies the value later. A clear called
 * right after onApiError can therefore be overwritten by the posted error.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.account.premium.R
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import javax.inject.Inject

class SignInValidation @Inject constructor(
    private val emailValidator: EmailValidator
) {

    private val emailValidationState: MutableLiveData<SignInValidationState> = MutableLiveData(SignInValidationState.Valid)
    private val passwordValidationState: MutableLiveData<SignInValidationState> = MutableLiveData(SignInValidationState.Valid)

    /**
     * True while either field is in any state other than Valid.
     */
    val anyValidationError: LiveData<Boolean> = combineLatest(emailValidationState, passwordValidationState) { emailState, passwordState ->
        emailState !is SignInValidationState.Valid || passwordState !is SignInValidationState.Valid
    }

    /**
     * Valid maps to an empty text, which leaves the field with no visible error.
     */
    val emailErrorMessage: LiveData<IText> = emailValidationState.map { state ->
        when (state) {
            is SignInValidationState.IncorrectEmailFormat -> Text.of(R.string.premium_account_sign_up_invalid_email_error)
            is SignInValidationState.AccountNotExists -> Text.of(R.string.premium_account_account_not_exist_error)
            is SignInValidationState.IncorrectCredentials -> Text.of(R.string.premium_account_sign_in_failed_error)
            else -> Text.of("")
        }
    }

    /**
     * Only a credentials failure marks the password field; every other state shows no password
     * error.
     */
    val passwordErrorMessage: LiveData<IText> = passwordValidationState.map { state ->
        when (state) {
            is SignInValidationState.IncorrectCredentials -> Text.of(R.string.premium_account_sign_in_failed_error)
            else -> Text.of("")
        }
    }

    /**
     * Valid input does not reset an earlier error; clearEmailErrorIfAny does that.
     */
    fun validateEmail(input: String) {
        if (!emailValidator.validate(input)) {
            emailValidationState.value = SignInValidationState.IncorrectEmailFormat
        }
    }

    fun clearEmailErrorIfAny() {
        emailValidationState.value = SignInValidationState.Valid
    }

    /**
     * Resets only credential errors, so a format error or a missing-account error on the email
     * field stays.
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
     * Error kinds other than these two leave both states unchanged.
     */
    fun onApiError(signInError: SignInError) {
        if (signInError is SignInError.AccountDoesNotExistsError) {
            emailValidationState.postValue(SignInValidationState.AccountNotExists)
        } else if (signInError is SignInError.IncorrectCredentialsError) {
            emailValidationState.postValue(SignInValidationState.IncorrectCredentials)
            passwordValidationState.postValue(SignInValidationState.IncorrectCredentials)
        }
    }
}
