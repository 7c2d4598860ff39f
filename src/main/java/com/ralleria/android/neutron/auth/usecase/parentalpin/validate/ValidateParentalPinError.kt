/*
 * The reasons an entered parental pin is turned down.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.validate

import com.ralleria.android.neutron.modulesapi.core.GenericError

/** Why a pin was not accepted. */
sealed class ValidateParentalPinError : GenericError() {
    object ParentalPinNotSetError : ValidateParentalPinError()
    object InvalidParentalPinError : ValidateParentalPinError()
    /**
     * Returned both for a pin that was locked before the entry and for the entry that reached the
     * lock.
     */
    object ParentalPinLockedError : ValidateParentalPinError()
}
