/*
 * Error states for a sign-in field. Valid is the no-error state that both fields start in.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

sealed class SignInValidationState {
    object Valid : SignInValidationState()

    object IncorrectEmailFormat : SignInValidationState()

    object AccountNotExists : SignInValidationState()

    object IncorrectCredentials : SignInValidationState()
}
