/*
 * Tracks validation state for the four sign-up fields and exposes LiveData the form can observe.
 * Each validate method runs a field validator and records an error only on failure. Each clear
 * method resets its field to Valid, and onApiError maps server errors onto the email field. Every
 * write goes through setValidationStateValue, which also copies the state into one latest-state
 * stream. Per-field message streams map states to string resources, and anyValidationError
 * combines all four fields.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.premium.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.NameValidator
import javax.inject.Inject

class SignUpValidation @Inject constructor(
    private val nameValidator: NameValidator,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordFormatValidator
) {

    /**
     * All four field states start Valid and change only through setValidationStateValue, which
     * uses setValue and so must run on the main thread.
     */
    private val firstNameValidationState = MutableLiveData<ValidationState>(ValidationState.Valid)
    private val lastNameValidationState = MutableLiveData<ValidationState>(ValidationState.Valid)
    private val emailValidationState = MutableLiveData<ValidationState>(ValidationState.Valid)
    private val passwordValidationState = MutableLiveData<ValidationState>(ValidationState.Valid)
    /**
     * Holds whichever state was written last for any field, not a summary of all fields.
     */
    private val _anyValidationErrorState = MutableLiveData<ValidationState>(ValidationState.Valid)

    /**
     * Recomputed from all four fields, so unlike anyValidationErrorState it stays true until every
     * field is Valid.
     */
    val anyValidationError: LiveData<Boolean> = combineLatest(
        firstNameValidationState, lastNameValidationState, emailValidationState, passwordValidationState
    ) { f, l, e, p ->
        f !is ValidationState.Valid || l !is ValidationState.Valid ||
                e !is ValidationState.Valid || p !is ValidationState.Valid
    }
    val anyValidationErrorState: LiveData<ValidationState> = _anyValidationErrorState

    /**
     * Only InvalidCharacters yields a first-name message, and the last-name stream follows the
     * same rule.
     */
    val firstNameErrorMessage: LiveData<IText> = firstNameValidationState.map { state ->
        return@map when (state) {
            is ValidationState.InvalidCharacters -> Text.of(R.string.account_premium_commons_sign_up_first_name_letters_only_error)
            else -> Text.of("")
        }
    }

    val lastNameErrorMessage: LiveData<IText> = lastNameValidationState.map { state ->
        return@map when (state) {
            is ValidationState.InvalidCharacters -> Text.of(R.string.account_premium_commons_sign_up_last_name_letters_only_error)
            else -> Text.of("")
        }
    }

    /**
     * Four states map to distinct resources: IncorrectEmail comes from the local check, and the
     * other three come from onApiError.
     */
    val emailErrorMessage: LiveData<IText> = emailValidationState.map { state ->
        return@map when (state) {
            is ValidationState.IncorrectEmail -> Text.of(R.string.account_premium_commons_sign_up_invalid_email_error)
            is ValidationState.AccountAlreadyExists -> Text.of(R.string.account_premium_commons_sign_up_account_exists_error)
            is ValidationState.InvalidEmailDomain -> Text.of(R.string.account_premium_commons_sign_up_invalid_domain_error)
            is ValidationState.InvalidEmail -> Text.of(R.string.account_premium_commons_sign_up_invald_email_error)
            else -> Text.of("")
        }
    }

    /**
     * Wraps the requirements resource with two named arguments: a bullet as prefix and a newline
     * plus bullet as separator.
     */
    val passwordErrorMessage: LiveData<IText> = passwordValidationState.map { state ->
        return@map when (state) {
            is ValidationState.IncorrectPassword -> Text.of(
                Text.of(R.string.account_premium_commons_sign_up_password_requirements_error),
                mapOf("prefix" to Text.of("•"), "separator" to Text.of("\n•"))
            )
            else -> Text.of("")
        }
    }

    /**
     * Writes the field first and then the shared stream, so anyValidationErrorState always mirrors
     * the most recent write.
     */
    private fun setValidationStateValue(
        fieldValidationStateLiveData: MutableLiveData<ValidationState>,
        fieldValidationState: ValidationState
    ) {
        fieldValidationStateLiveData.value = fieldValidationState
        _anyValidationErrorState.value = fieldValidationState
    }

    /**
     * A passing name leaves any earlier error in place, so the caller must call
     * clearFirstNameErrorIfAny to reset it.
     */
    fun validateFirstName(input: String) {
        if (!nameValidator.validate(input)) {
            setValidationStateValue(firstNameValidationState, ValidationState.InvalidCharacters)
        }
    }

    fun validateLastName(input: String) {
        if (!nameValidator.validate(input)) {
            setValidationStateValue(lastNameValidationState, ValidationState.InvalidCharacters)
        }
    }

    fun validateEmail(input: String) {
        if (!emailValidator.validate(input)) {
            setValidationStateValue(emailValidationState, ValidationState.IncorrectEmail)
        }
    }

    fun validatePassword(input: String) {
        if (!passwordValidator.validate(input)) {
            setValidationStateValue(passwordValidationState, ValidationState.IncorrectPassword)
        }
    }

    /**
     * Suppose email holds IncorrectEmail and first name holds InvalidCharacters. Clearing the
     * first name sets anyValidationErrorState to Valid, while anyValidationError stays true.
     */
    fun clearFirstNameErrorIfAny() {
        setValidationStateValue(firstNameValidationState, ValidationState.Valid)
    }

    fun clearLastNameErrorIfAny() {
        setValidationStateValue(lastNameValidationState, ValidationState.Valid)
    }

    fun clearEmailErrorIfAny() {
        setValidationStateValue(emailValidationState, ValidationState.Valid)
    }

    fun clearPasswordErrorIfAny() {
        setValidationStateValue(passwordValidationState, ValidationState.Valid)
    }

    /**
     * All three specific server errors land on the email field. This uses setValue, so it must be
     * called on the main thread.
     */
    fun onApiError(signUpError: SignUpError) {
        when (signUpError) {
            SignUpError.AccountAlreadyExistsError -> setValidationStateValue(
                emailValidationState, ValidationState.AccountAlreadyExists
            )

            SignUpError.InvalidEmailDomainError -> setValidationStateValue(
                emailValidationState, ValidationState.InvalidEmailDomain
            )

            SignUpError.InvalidEmailError -> setValidationStateValue(
                emailValidationState, ValidationState.InvalidEmail
            )

            // A generic error changes no field state and so shows no field message.
            SignUpError.GenericSignUpError -> { }
        }
    }
}
