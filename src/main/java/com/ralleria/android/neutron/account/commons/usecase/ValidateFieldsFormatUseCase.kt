/*
 * Declares format checking for account fields; its Single gives an OperationResult that succeeds
 * with Unit or fails with a ValidationError.
 */
package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.ralleria.android.neutron.modulesapi.account.FieldValidator
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Checks each field's value with the validator paired to it. */
interface ValidateFieldsFormatUseCase {
    fun execute(vararg fields: Pair<AccountField, FieldValidator>): Single<OperationResult<Unit, ValidationError>>
}
