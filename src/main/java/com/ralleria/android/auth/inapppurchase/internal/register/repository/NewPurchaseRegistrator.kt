/*
 * Turns the store client's stream of purchase results into registration UI states. For a
 * successful purchase, the receipt is registered with purchasesRegistrator, which emits InProgress
 * and then Success or Error. A cancellation emits Cancelled alone. A purchase error goes to
 * errorFallback, which either restores subscriptions or reports the error. Registration outcomes
 * pass through purchaseResultMapper as OperationResult before they become states.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.client.StoreReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseCancelResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Cancelled
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Error
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.InProgress
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState.Success
import com.ralleria.android.auth.inapppurchase.internal.base.repository.OperationResultMapper
import com.ralleria.android.auth.inapppurchase.internal.base.repository.mapToResult
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single

internal class NewPurchaseRegistrator<BoughtSubDetails, NetErrModel>(
    private val purchasesRegistrator: StoreReceiptRegistrator<BoughtSubDetails>,
    private val purchaseResultMapper: OperationResultMapper<InAppPurchaseErrorModel<NetErrModel>>,
    private val errorFallback: NewPurchaseRegistratorErrorFallback<BoughtSubDetails, NetErrModel>
) {

    /**
     * concatMap handles purchase results one at a time. States for a later result are emitted only
     * after the inner stream of the earlier one completes, so one purchase's InProgress and
     * outcome never interleave with another purchase's states.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAndRegisterNewPurchases(storeClient: StoreClient): Observable<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
        storeClient.getPurchaseResults()
            .concatMap { purchaseResult ->
                when (purchaseResult) {
                    is PurchaseSuccessResult ->
                        registerPurchases(storeClient, purchaseResult.purchaseReceipt)
                    is PurchaseCancelResult ->
                        Observable.just(Cancelled)
                    is PurchaseErrorResult ->
                        errorFallback.tryRestoreSubscriptions(storeClient, purchaseResult.cause)
                }
            }

    /**
     * startWith puts InProgress ahead of the single registration outcome, so subscribers see a
     * loading state before the register call's Single resolves.
     */
    private fun registerPurchases(
        storeClient: StoreClient,
        purchases: PurchaseReceipt
    ): Observable<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
        purchasesRegistrator.register(storeClient, purchases)
            .mapToRegistrationState()
            .toObservable()
            .startWith(InProgress)

    private fun Single<BoughtSubDetails>.mapToRegistrationState(): Single<NewPurchaseRegistrationState<BoughtSubDetails, NetErrModel>> =
        mapToResult(purchaseResultMapper)
            .map { it.toRegistrationState() }

    /**
     * Maps the two OperationResult cases one to one: the error payload becomes an Error state, and
     * the success data becomes a Success state.
     */
    private fun OperationResult<BoughtSubDetails, InAppPurchaseErrorModel<NetErrModel>>.toRegistrationState() =
        when (this) {
            is OperationResult.Error -> Error(this.errorData)
            is OperationResult.Success -> Success(this.data)
        }
}
