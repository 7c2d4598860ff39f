/*
 * Validates the address for a password reset. It checks that the field is filled, then checks its
 * format, and turns the first failing check into an error result; when both checks pass the result
 * is a Unit success.
 */
package com.ralleria.android.neutron.account.resetpassword.validation

import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.account.commons.error.MissingRequiredFieldsError
import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.EmailValidator
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

/** Checks the e-mail that a password reset is asked for: it is given, then it has an e-mail's form. */
class ValidateResetPasswordEmailUseCase @Inject constructor(
    private val requiredFieldValidator: RequiredFieldValidator,
    private val emailValidator: EmailValidator
) {
    /**
     * Single.fromCallable runs the checks only when subscribed, and runs them again on each new
     * subscription. If a validator throws, the Single fails instead of emitting an error result.
     */
    fun execute(email: String): Single<OperationResult<Unit, ValidationError>> = Single.fromCallable {
        when {
            // The required-field check goes first. Input that would fail both checks gets only the
            // missing-field error, and the format validator is never called for it.
            !requiredFieldValidator.validate(email) -> MissingRequiredFieldsError(FieldType.EMAIL to false).toOperationError()
            // Reached only when the field is present. It uses the same e-mail-to-false pair as the
            // missing-field case.
            !emailValidator.validate(email) -> InvalidFormatError(FieldType.EMAIL to false).toOperationError()
            else -> Unit.toOperationSuccess()
        }
    }
}
