/*
 * Checks that each account field has a value using one injected RequiredFieldValidator, deferred
 * inside a Single until subscription. If every field passes the result is a Unit success;
 * otherwise MissingRequiredFieldsError receives the (field type, passed) pair for every field, in
 * argument order.
 */
package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.account.commons.entity.RequiredFieldValidator
import com.ralleria.android.neutron.account.commons.error.MissingRequiredFieldsError
import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class ValidateFieldsPresenceUseCaseImpl @Inject constructor(
    private val requiredFieldValidator: RequiredFieldValidator
) : ValidateFieldsPresenceUseCase {

    override fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>> =
        Single.fromCallable {
            // A validator exception inside fromCallable reaches subscribers as onError rather than
            // as an OperationResult error.
            fields
                .map { it.type to requiredFieldValidator.validate(it.value) }
                .let { validationResultMap ->
                    if (validationResultMap.all { it.second }) {
                        Unit.toOperationSuccess()
                    } else {
                        MissingRequiredFieldsError(*validationResultMap.toTypedArray()).toOperationError()
                    }
                }
        }
}
