/*
 * Lists the outcomes for one sign-up field: Valid or one of six error kinds, each a singleton
 * object matched by type.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation

internal sealed class ValidationState {
    object Valid : ValidationState()
    object InvalidCharacters : ValidationState()
    object IncorrectEmail : ValidationState()
    object IncorrectPassword : ValidationState()
    object AccountAlreadyExists : ValidationState()
    object InvalidEmailDomain : ValidationState()
    object InvalidEmail : ValidationState()
}
