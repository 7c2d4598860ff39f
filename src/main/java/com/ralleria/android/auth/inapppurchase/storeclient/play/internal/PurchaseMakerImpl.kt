/*
 * Bridges Play Billing purchase flows to an RxJava stream of purchase results. Both request
 * methods run the thread and client checks, resolve a live activity, get flow params from the
 * factory and call launchBillingFlow. The outcome comes back later through onPurchasesUpdated,
 * which maps it to a success, cancel or error result and pushes it onto one shared subject.
 * Because that subject does not replay, callers must subscribe to getPlayStoreResults before
 * launching a flow, or they miss its result. fulfillPurchase is separate: it acknowledges a token
 * and only logs the outcome.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseCancelResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifier
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifierImpl
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import timber.log.Timber

internal class PurchaseMakerImpl(
    private val billingFlowParamsFactory: BillingFlowParamsFactory,
    private val mainThreadVerifier: MainThreadVerifier = MainThreadVerifierImpl()
) : PurchaseMaker {

    /**
     * A PublishSubject only delivers to current subscribers and keeps no history. All flows share
     * it, so results from overlapping flows arrive on one stream and nothing ties a result to the
     * request that caused it.
     */
    private val purchasesUpdatedSubject: PublishSubject<PurchaseResult> =
        PublishSubject.create<PurchaseResult>()

    override fun requestSubscriptionPurchaseOnConnectedClient(
        activityRef: WeakReference<Activity>,
        productDetails: ProductDetails,
        connectedClient: BillingClient
    ) {
        // The checks come first, before the activity is looked up or any params are built.
        verifyMainThreadAndSubscriptionsReady(mainThreadVerifier, connectedClient)

        // A garbage-collected activity and a destroyed one are treated the same: both throw
        // IllegalArgumentException straight to the caller, and nothing is emitted on the results
        // stream.
        val activity = activityRef.get()?.takeUnless { it.isDestroyed }
            ?: throw IllegalArgumentException("Passed activity should not be destroyed!")

        val flowParams = billingFlowParamsFactory.createSubscriptionPurchaseFlowParams(
            productDetails
        )

        // Start the purchase asynchronously in the future. The result will be delivered via a
        // callback to the inherited [onPurchasesUpdated] method.
        connectedClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Called by Play Billing with the outcome of a launched flow. Each callback produces exactly
     * one emission, even when purchases is null.
     */
    final override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val purchaseResult = createPurchaseResult(billingResult, purchases)
        purchasesUpdatedSubject.onNext(purchaseResult)
    }

    /**
     * OK maps to success, USER_CANCELED to the cancel singleton, and every other code (for example
     * ITEM_ALREADY_OWNED) to an error that keeps the response code and Google's debug message.
     */
    private fun createPurchaseResult(billingResult: BillingResult, purchases: List<Purchase>?): PurchaseResult =
        when (billingResult.responseCode) {
            // An OK response with null purchases still counts as success, with an empty receipt
            // rather than an error.
            BillingClient.BillingResponseCode.OK ->
                createPurchaseResultFromSuccessResponse(purchases = purchases ?: emptyList())
            BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseCancelResult
            else -> PurchaseErrorResult(
                cause = PlayPurchaseException(
                    responseCode = billingResult.responseCode,
                    message = "Unknown purchase response code. " +
                            "Google Debug Message: ${billingResult.debugMessage}"
                )
            )
        }

    private fun createPurchaseResultFromSuccessResponse(purchases: List<Purchase>): PurchaseSuccessResult {
        val purchaseReceipt = purchases.toPurchaseReceipt()
        return PurchaseSuccessResult(purchaseReceipt = purchaseReceipt)
    }

    /**
     * Returns the subject itself, so every call hands back the same stream.
     */
    override fun getPlayStoreResults(): Observable<PurchaseResult> {
        return purchasesUpdatedSubject
    }

    /**
     * The outcome is only logged. The caller gets no result, nothing is emitted on the results
     * stream, there is no retry, and no main-thread check is made here.
     */
    override fun fulfillPurchase(connectedClient: BillingClient, purchaseToken: String) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        // Runs asynchronously, so this method returns before acknowledgement is known.
        connectedClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Timber.i(
                    "Purchase acknowledged successfully!" +
                            " PurchaseToken: $purchaseToken !"
                )
            } else {
                Timber.e(
                    "Purchase acknowledgement failed " +
                            "with error code ${billingResult.responseCode}." +
                            " PurchaseToken: $purchaseToken." +
                            " DebugMessage: ${billingResult.debugMessage}"
                )
            }
        }
    }

    /**
     * Follows the same path as a new purchase. Only the params differ: they are built from the
     * original subscription's token and the new product details, and the result also arrives
     * through onPurchasesUpdated.
     */
    override fun requestSubscriptionChangeOnConnectedClient(
        activityRef: WeakReference<Activity>,
        purchaseTokenOfOriginalSubscription: String,
        newProductDetails: ProductDetails,
        connectedClient: BillingClient
    ) {
        verifyMainThreadAndSubscriptionsReady(mainThreadVerifier, connectedClient)

        val activity = activityRef.get()?.takeUnless { it.isDestroyed }
            ?: throw IllegalArgumentException("Passed activity should not be destroyed!")

        val flowParams = billingFlowParamsFactory.createSubscriptionChangeFlowParams(
            purchaseTokenOfOriginalSubscription,
            newProductDetails
        )

        // Start the purchase asynchronously in the future. The result will be delivered via a
        // callback to the inherited [onPurchasesUpdated] method.
        connectedClient.launchBillingFlow(activity, flowParams)
    }
}
