/*
 * Decides what to emit when a purchase fails. If the store reports the item as already owned, the
 * existing subscriptions are restored and registered, and that outcome is mapped to registration
 * states. Any other store error becomes a single Error state converted from the purchase
 * exception.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository

import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Error
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.InProgress
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Success
import com.ralleria.android.auth.inapppurchase.internal.base.repository.InAppPurchaseErrorModelConverter
import com.ralleria.android.auth.inapppurchase.internal.restore.gateway.SubscriptionsRestorer
import io.reactivex.Observable

internal class NewPurchaseRegistratorErrorFallback<BoughtSubDetails, NetErrModel> constructor(
    private val subscriptionsRestorer: SubscriptionsRestorer<BoughtSubDetails, NetErrModel>,
    private val errorModelConverter: InAppPurchaseErrorModelConverter<NetErrModel>
) {

    fun tryRestoreSubscriptions(
        storeClient: StoreClient,
        purchaseException: PurchaseException
    ): Observable<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
        when {
            // Only ITEM_ALREADY_OWNED triggers restoration, and every other error code goes
            // straight to a single Error state.
            purchaseException.attemptedToPurchaseAlreadyOwnedSubscription() ->
                restoreSubscriptions(storeClient, purchaseException)
            else ->
                Observable.just(purchaseException.toErrorRegistrationState())
        }

    private fun PurchaseException.attemptedToPurchaseAlreadyOwnedSubscription(): Boolean =
        storeErrorCode == StoreErrorCode.ITEM_ALREADY_OWNED

    /**
     * Emits InProgress first, then one state derived from the restoration outcome.
     */
    private fun restoreSubscriptions(
        storeClient: StoreClient,
        exception: PurchaseException
    ): Observable<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
        subscriptionsRestorer.restoreAndRegisterSubscriptions(storeClient)
            .map {
                // NothingRestored falls back to the original purchase exception's error, so the
                // subscriber still gets the purchase failure rather than no outcome. Restorer
                // errors pass through with their own error model.
                when (it) {
                    is SubscriptionsRestorationResult.Success ->
                        Success(it.data)
                    is SubscriptionsRestorationResult.Error ->
                        Error(it.errorModel)
                    is SubscriptionsRestorationResult.NothingRestored ->
                        exception.toErrorRegistrationState()
                }
            }
            .toObservable()
            .startWith(InProgress)

    /**
     * Uses errorModelConverter so that purchase failures end up in the same Error state type as
     * restoration errors.
     */
    private fun PurchaseException.toErrorRegistrationState(): Error<NetErrModel> =
        Error(errorModelConverter.toErrorModel(this))
}
