/*
 * Checks each account field's value against the validator paired with it and reports one combined
 * result. The work runs inside a Single, so it happens only on subscription. If every check passes
 * the result is a Unit success; otherwise InvalidFormatError receives every (field type, passed)
 * pair, passing fields included.
 */
package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class ValidateFieldsFormatUseCaseImpl @Inject constructor() : ValidateFieldsFormatUseCase {

    override fun execute(vararg fields: Pair<AccountField, FieldValidator>): Single<OperationResult<Unit, ValidationError>> =
        Single.fromCallable {
            // A validator exception here reaches subscribers as onError, not as an OperationResult
            // error; the list keeps two fields of the same type as separate pairs.
            fields
                .map { field ->
                    field.first.type to field.second.validate(field.first.value)
                }
                .let { validationResultMap ->
                    if (validationResultMap.all { it.second }) {
                        Unit.toOperationSuccess()
                    } else {
                        InvalidFormatError(*validationResultMap.toTypedArray()).toOperationError()
                    }
                }
        }
}
