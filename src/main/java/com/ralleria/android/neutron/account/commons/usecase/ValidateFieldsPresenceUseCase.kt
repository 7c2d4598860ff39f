/*
 * Declares the presence check for account fields, returning a Single of an OperationResult whose
 * failure is a ValidationError.
 */
package com.ralleria.android.neutron.account.commons.usecase

import com.ralleria.android.neutron.auth.usecase.commons.AccountField
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Checks that every required field holds a value. */
interface ValidateFieldsPresenceUseCase {
    fun execute(vararg fields: AccountField): Single<OperationResult<Unit, ValidationError>>
}
