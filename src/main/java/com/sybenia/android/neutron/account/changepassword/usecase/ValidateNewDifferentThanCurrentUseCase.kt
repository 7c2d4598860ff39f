/*
 * Checks that a new password differs from the current one. It hands the values of the first two
 * account fields to NotEqualFieldsValidator and wraps the outcome in an OperationResult. The
 * result is emitted from a Single.
 */
package com.sybenia.android.neutron.account.changepassword.usecase

import com.ralleria.android.neutron.account.commons.entity.NotEqualFieldsValidator
import com.ralleria.android.neutron.account.commons.error.NewPasswordSameAsCurrentError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class ValidateNewDifferentThanCurrentUseCase @Inject constructor(
    private val notEqualFieldsValidator: NotEqualFieldsValidator
) {
    /**
     * At least two fields must be passed, and any beyond the second are ignored. With fewer,
     * indexing throws when the Single is subscribed, and fromCallable delivers that as an error
     * signal.
     */
    fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>> {
        return Single.fromCallable {
            if (notEqualFieldsValidator.validate(fields[0].value, fields[1].value)) {
                Unit.toOperationSuccess()
            } else {
                // A failed check is tied to the NEW_PASSWORD field with the flag false, whatever
                // the order of the fields passed in.
                NewPasswordSameAsCurrentError(Pair(FieldType.NEW_PASSWORD, false)).toOperationError()
            }
        }
    }
}
