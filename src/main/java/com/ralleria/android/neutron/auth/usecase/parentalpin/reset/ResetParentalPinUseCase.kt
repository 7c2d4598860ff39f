package com.ralleria.android.neutron.auth.usecase.parentalpin.reset

import com.ralleria.android.neutron.auth.usecase.parentalpin.ParentalPinStore
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/** Replaces the account's parental pin with a new one (and lifts a lock). */
class ResetParentalPinUseCase @Inject constructor(private val store: ParentalPinStore) {

    fun execute(pin: String): Single<OperationResult<Unit, GenericError>> = Single.fromCallable {
        store.save(pin)
        OperationResult.Success(Unit)
    }
}
