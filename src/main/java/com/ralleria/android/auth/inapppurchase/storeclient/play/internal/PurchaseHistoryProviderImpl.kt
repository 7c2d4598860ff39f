/*
 * Reads the user's current subscription purchases from a connected BillingClient and exposes them
 * as a Single PurchaseReceipt. The query is wrapped in Single.create, so nothing runs until the
 * Single is subscribed. The guard checks run at that moment, and the asynchronous callback later
 * finishes the Single with either a receipt or an error.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifier
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifierImpl
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * The verifier defaults to MainThreadVerifierImpl; passing another one replaces the thread check.
 */
internal class PurchaseHistoryProviderImpl constructor(
    private val mainThreadVerifier: MainThreadVerifier = MainThreadVerifierImpl()
) : PurchaseHistoryProvider {

    override fun getPurchasedSubscriptionsOnConnectedClient(
        connectedClient: BillingClient
    ): Single<PurchaseReceipt> {
        // This lambda runs on the subscribing thread, so callers must subscribe on the main
        // thread. A guard exception thrown here is delivered by Single.create as onError.
        return Single.create { emitter ->
            verifyMainThreadAndSubscriptionsReady(mainThreadVerifier, connectedClient)

            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            connectedClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                emitPurchaseReceipt(emitter, billingResult, purchases)
            }
        }
    }

    private fun emitPurchaseReceipt(
        emitter: SingleEmitter<PurchaseReceipt>,
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        // On OK the whole purchase list is converted, even when it is empty, so an empty receipt
        // is not an error here. Any other code becomes a PlayPurchaseException carrying that code.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            emitter.onSuccess(purchases.toPurchaseReceipt())
        } else {
            emitter.onError(
                PlayPurchaseException(
                    billingResult.responseCode,
                    "Querying purchases failed"
                )
            )
        }
    }
}
