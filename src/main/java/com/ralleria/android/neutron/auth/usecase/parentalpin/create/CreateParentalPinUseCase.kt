/*
 * Creates the first parental pin in ParentalPinStore and refuses when one is already saved.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.create

import com.ralleria.android.neutron.auth.usecase.parentalpin.ParentalPinStore
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/** Sets the account's first parental pin; an account that has one keeps it. */
class CreateParentalPinUseCase @Inject constructor(private val store: ParentalPinStore) {

    /**
     * The body runs on each subscription, not when execute is called.
     */
    fun execute(pin: String): Single<OperationResult<Unit, GenericError>> = Single.fromCallable {
        if (store.isSet) {
            OperationResult.Error(CreateParentalPinError.ParentalPinAlreadySetError)
        } else {
            // Saving also sets the wrong-entry count back to 0.
            store.save(pin)
            OperationResult.Success(Unit)
        }
    }
}
