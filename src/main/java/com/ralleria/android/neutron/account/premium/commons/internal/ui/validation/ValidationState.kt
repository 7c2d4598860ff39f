/*
 * Error states for sign-up fields. Every field starts as Valid, and each field's message stream
 * maps only its own subset.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

sealed class ValidationState {
    object Valid : ValidationState()

    object InvalidCharacters : ValidationState()

    object IncorrectEmail : ValidationState()

    object IncorrectPassword : ValidationState()

    object AccountAlreadyExists : ValidationState()

    object InvalidEmailDomain : ValidationState()

    object InvalidEmail : ValidationState()
}
