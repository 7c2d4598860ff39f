package com.ralleria.android.neutron.auth.usecase.parentalpin.getstatus

import com.ralleria.android.neutron.auth.usecase.parentalpin.ParentalPinStore
import io.reactivex.Single
import javax.inject.Inject

/** Whether the account has a parental pin, and whether wrong entries have locked it. */
class GetParentalPinStatusUseCase @Inject constructor(private val store: ParentalPinStore) {

    enum class ParentalPinStatus { NOT_SET, SET, LOCKED }

    fun execute(): Single<ParentalPinStatus> = Single.fromCallable {
        when {
            !store.isSet -> ParentalPinStatus.NOT_SET
            store.isLocked -> ParentalPinStatus.LOCKED
            else -> ParentalPinStatus.SET
        }
    }
}
