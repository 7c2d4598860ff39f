/*
 * Defines the sign-in failures as singleton objects, each paired with a ValidationError that
 * carries per-field flags or NoError.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class SignInError(validationError: ValidationError) : GenericValidationError(validationError) {
    /**
     * Flags EMAIL true and PASSWORD false. AccountDoesNotExistsError below uses the reverse
     * pairing.
     */
    object IncorrectCredentialsError :
        SignInError(
            InvalidCredentialsError(
                FieldType.EMAIL to true,
                FieldType.PASSWORD to false
            )
        )

    object AccountDoesNotExistsError :
        SignInError(
            AccountDoesNotExistError(
                FieldType.EMAIL to false,
                FieldType.PASSWORD to true
            )
        )

    /**
     * The fully qualified name picks the top-level AccountLockedValidationError class in this
     * package rather than this nested object, which has the same name.
     */
    object AccountLockedValidationError :
        SignInError(
            com.ralleria.android.neutron.auth.usecase.signin.AccountLockedValidationError(
                FieldType.EMAIL to true,
                FieldType.PASSWORD to false
            )
        )

    object AlreadyLoggedInError : SignInError(NoError)

    object EmailNotVerifiedError : SignInError(NoError)

    object AccountLockedError : SignInError(NoError)

    object DeviceLimitReached : SignInError(NoError)

    /**
     * Unlike the other cases without field flags, this wraps GenericSignInServerError instead of
     * NoError.
     */
    object GenericSignInError : SignInError(GenericSignInServerError)
}
