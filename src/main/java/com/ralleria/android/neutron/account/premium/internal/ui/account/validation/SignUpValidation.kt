/*
 * Holds one validation state per sign-up field (first name, last name, email, password) and
 * derives from those states the error texts and an any-error flag for the UI to observe. Each
 * state starts as Valid. A validate method only moves a field to an error state when its validator
 * rejects the input, and only the matching clear method moves it back, so a field must be cleared
 * before it is revalidated or an old error stays. Server sign-up errors reach the email state
 * through onApiError and use the same message mapping as the local checks.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.combineLatest
import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator
import com.ralleria.android.neutron.account.premium.R
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import javax.inject.Inject

class SignUpValidation @Inject constructor(
    private val nameValidator: NameValidator,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordFormatValidator
) {
    private val firstNameValidationState =
        MutableLiveData<ValidationState>(ValidationState.Valid)
    private val lastNameValidationState =
        MutableLiveData<ValidationState>(ValidationState.Valid)
    private val emailValidationState = MutableLiveData<ValidationState>(ValidationState.Valid)
    private val passwordValidationState = MutableLiveData<ValidationState>(ValidationState.Valid)

    /**
     * Is true while at least one of the four field states is anything but Valid. For example, a
     * first name in InvalidCharacters with the other three Valid gives true.
     */
    val anyValidationError: LiveData<Boolean> = combineLatest(
            firstNameValidationState,
            lastNameValidationState,
            emailValidationState,
            passwordValidationState
        ) { firstNameState, lastNameState, emailState, passwordState ->
            firstNameState !is ValidationState.Valid ||
                    lastNameState !is ValidationState.Valid ||
                    emailState !is ValidationState.Valid ||
                    passwordState !is ValidationState.Valid
        }

    /**
     * Only InvalidCharacters gets a dedicated message here; every other state, Valid included,
     * falls to the fallback text.
     */
    val firstNameErrorMessage: LiveData<IText> = firstNameValidationState.map {
        when (it) {
            is ValidationState.InvalidCharacters -> Text.of(R.string.premium_account_sign_up_first_name_letters_only_error)
            else -> Text.of("")
        }
    }

    val lastNameErrorMessage: LiveData<IText> = lastNameValidationState.map {
        when (it) {
            is ValidationState.InvalidCharacters -> Text.of(R.string.premium_account_sign_up_last_name_letters_only_error)
            else -> Text.of("")
        }
    }

    /**
     * IncorrectEmail comes from the local check in validateEmail, while the other three states are
     * set only by onApiError, so each server-side reason shows its own message.
     */
    val emailErrorMessage: LiveData<IText> = emailValidationState.map {
        when (it) {
            is ValidationState.IncorrectEmail -> Text.of(R.string.premium_account_sign_up_invalid_email_error)
            is ValidationState.AccountAlreadyExists -> Text.of(R.string.premium_account_sign_up_account_exists_error)
            is ValidationState.InvalidEmailDomain -> Text.of(R.string.premium_account_sign_up_invalid_domain_error)
            is ValidationState.InvalidEmail -> Text.of(R.string.premium_account_sign_up_invald_email_error)
            else -> Text.of("")
        }
    }

    val passwordErrorMessage: LiveData<IText> = passwordValidationState.map {
        when(it){
            is ValidationState.IncorrectPassword -> {
                // These fill the prefix and separator placeholders of the requirements string: a
                // bullet before the first item and a newline plus bullet between items.
                val itemPrefix = Text.of("•")
                val itemSeparator = Text.of("\n•")
                val itemPlaceholders = mapOf("prefix" to itemPrefix, "separator" to itemSeparator)
                Text.of(
                    Text.of(R.string.premium_account_sign_up_password_requirements_error),
                    itemPlaceholders
                )
            }
            else -> Text.of("")
        }
    }

    /**
     * This never sets Valid, so a passing name leaves any earlier error in place until
     * clearFirstNameErrorIfAny runs; the other validate methods follow the same rule.
     */
    fun validateFirstName(input: String) {
        if (!nameValidator.validate(input)) {
            firstNameValidationState.value = ValidationState.InvalidCharacters
        }
    }

    fun validateLastName(input: String) {
        if (!nameValidator.validate(input)) {
            lastNameValidationState.value = ValidationState.InvalidCharacters
        }
    }

    fun validateEmail(input: String) {
        if (!emailValidator.validate(input)) {
            emailValidationState.value =  ValidationState.IncorrectEmail
        }
    }

    fun validatePassword(input: String) {
        if (!passwordValidator.validate(input)) {
            passwordValidationState.value = ValidationState.IncorrectPassword
        }
    }

    /**
     * Resets the state without checking it first, so observers get Valid again even when no error
     * was set.
     */
    fun clearFirstNameErrorIfAny() {
        firstNameValidationState.value = ValidationState.Valid
    }

    fun clearLastNameErrorIfAny() {
        lastNameValidationState.value = ValidationState.Valid
    }

    fun clearEmailErrorIfAny() {
        emailValidationState.value =  ValidationState.Valid
    }

    fun clearPasswordErrorIfAny() {
        passwordValidationState.value =  ValidationState.Valid
    }

    /**
     * Only the three email-related sign-up errors are mapped, each to its own email state; any
     * other SignUpError leaves every field state unchanged.
     */
    fun onApiError(signUpError: SignUpError) {
        when(signUpError){
            is SignUpError.AccountAlreadyExistsError ->  {
                emailValidationState.value = ValidationState.AccountAlreadyExists
            }
            is SignUpError.InvalidEmailDomainError -> {
                emailValidationState.value = ValidationState.InvalidEmailDomain
            }
            is SignUpError.InvalidEmailError -> {
                emailValidationState.value = ValidationState.InvalidEmail
            }
            else -> {}
        }
    }
}
