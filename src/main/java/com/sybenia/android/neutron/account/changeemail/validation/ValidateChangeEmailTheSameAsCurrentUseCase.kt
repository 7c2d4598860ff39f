/*
 * Checks whether a new email may replace the current one by passing both to the injected
 * case-insensitive validator. The boolean it returns is wrapped in an OperationResult inside a
 * Single.
 */
package com.sybenia.android.neutron.account.changeemail.validation

import com.ralleria.android.neutron.account.commons.entity.NotEqualIgnoreCaseFieldsValidator
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.auth.usecase.email.NewEmailSameAsCurrentError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class ValidateChangeEmailTheSameAsCurrentUseCase @Inject constructor(
    private val notEqualIgnoreCaseFieldsValidator: NotEqualIgnoreCaseFieldsValidator
) {

    fun execute(
        currentEmail: String,
        field: AccountField
    ): Single<OperationResult<Unit, ValidationError>> {
        // fromCallable defers the check until subscription and runs it again for each subscriber.
        // A thrown exception becomes an error signal rather than a result.
        return Single.fromCallable {
            // A true result from validate yields success with Unit. A false result yields
            // NewEmailSameAsCurrentError, which marks the email field with false.
            if (notEqualIgnoreCaseFieldsValidator.validate(currentEmail, field.value)) Unit.toOperationSuccess() else NewEmailSameAsCurrentError(
                FieldType.EMAIL to false
            ).toOperationError()
        }
    }
}
