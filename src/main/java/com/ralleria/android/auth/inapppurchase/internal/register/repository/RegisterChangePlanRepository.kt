/*
 * Registers a plan change with the sign-in service and reports the outcome as a result instead of
 * a thrown error.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository

import com.ralleria.android.auth.inapppurchase.internal.base.repository.IapNetworkResultMapper
import com.ralleria.android.auth.inapppurchase.internal.register.boundary.PurchaseRegistrationService
import com.quadafen.util.OperationResult
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/** Registers a plan change that the store made; a failure comes back as an error result. */
internal class RegisterChangePlanRepository<NetErrModel>(
    private val service: PurchaseRegistrationService,
    private val resultMapper: IapNetworkResultMapper<NetErrModel>
) {
    /**
     * rxSingle runs the suspend call only when subscribed, and by default on Dispatchers.Default.
     * A completed call yields Unit, and any exception it throws becomes an error result through
     * the network mapper.
     */
    fun registerChangePlan(oldPlanWillBeDiscardedToken: String, newPlanId: String): Single<OperationResult<Unit, NetErrModel>> =
        resultMapper.mapToResult(rxSingle { service.registerChangePlan(oldPlanWillBeDiscardedToken, newPlanId) })
}
