/*
 * Closed set of per-field sign-in states; each is a singleton object, so the == checks in
 * SignInValidation match by identity.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation

sealed class SignInValidationState {
    object Valid : SignInValidationState()
    object IncorrectEmailFormat : SignInValidationState()
    object AccountNotExists : SignInValidationState()
    object IncorrectCredentials : SignInValidationState()
}
