/*
 * Sign-up failures as singleton errors, each wrapping the ValidationError payload that
 * GenericValidationError carries for the caller.
 */
package com.ralleria.android.neutron.auth.usecase.signup.error

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.InvalidEmailServerError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class SignUpError(validationError: ValidationError) : GenericValidationError(validationError) {

    /**
     * AccountExistError pairs EMAIL with false and PASSWORD with true. The two invalid-email cases
     * below carry the same payload, so only the object type tells them apart.
     */
    object AccountAlreadyExistsError : SignUpError(AccountExistError(FieldType.EMAIL to false, FieldType.PASSWORD to true))

    object InvalidEmailError : SignUpError(InvalidEmailServerError(FieldType.EMAIL to false))

    object InvalidEmailDomainError : SignUpError(InvalidEmailServerError(FieldType.EMAIL to false))

    object GenericSignUpError : SignUpError(GenericSignUpServerError)

}
