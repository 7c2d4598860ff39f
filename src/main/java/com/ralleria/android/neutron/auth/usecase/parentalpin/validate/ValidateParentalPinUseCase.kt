/*
 * Checks an entered pin against ParentalPinStore, where each wrong entry raises the count that
 * locks it.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.validate

import com.ralleria.android.neutron.auth.usecase.parentalpin.ParentalPinStore
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/** Checks an entered pin against the account's; a locked pin takes no more entries. */
class ValidateParentalPinUseCase @Inject constructor(private val store: ParentalPinStore) {

    fun execute(pin: String): Single<OperationResult<Unit, GenericError>> = Single.fromCallable {
        when {
            !store.isSet -> OperationResult.Error(ValidateParentalPinError.ParentalPinNotSetError)
            // The lock is tested before check, so a locked pin is not compared at all and its
            // count stops growing.
            store.isLocked -> OperationResult.Error(ValidateParentalPinError.ParentalPinLockedError)
            store.check(pin) -> OperationResult.Success(Unit)
            // check has just counted a wrong entry, so the lock is read again. With 4 wrong
            // entries saved and MAX_ATTEMPTS at 5, a fifth wrong pin raises the count to 5 and
            // answers Locked, not Invalid.
            store.isLocked -> OperationResult.Error(ValidateParentalPinError.ParentalPinLockedError)
            else -> OperationResult.Error(ValidateParentalPinError.InvalidParentalPinError)
        }
    }
}
