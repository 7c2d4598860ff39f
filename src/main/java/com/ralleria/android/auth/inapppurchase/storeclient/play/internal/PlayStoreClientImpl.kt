/*
 * Adapts the Google Play BillingClient to the StoreClient interface. It builds one billing client
 * with this object as the purchase listener, and hands connecting, product lookups, purchase
 * launches and purchase-history queries to injected collaborators. Every query first waits for the
 * connector's service status to settle and fails unless it is OK. Only then does it run the
 * collaborator call against the shared billingClient. Purchase outcomes travel from Play's
 * onPurchasesUpdated callback into purchaseMaker and back out through its results stream, where
 * empty successes are turned into errors.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.sybenia.shared.rx.completeWithErrorIf
import com.sybenia.shared.rx.firstMatching
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType
import com.ralleria.android.auth.inapppurchase.api.model.ChangeRequestResult
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseItem
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseErrorResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseSuccessResult
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.auth.inapppurchase.internal.delaySubscriptionPurchaseCompletion
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.WeakReference

internal class PlayStoreClientImpl(
    billingClientBuilder: BillingClient.Builder,
    private val billingClientConnector: BillingClientConnector,
    private val subscriptionDetailsProvider: SubscriptionDetailsProvider,
    private val purchaseMaker: PurchaseMaker,
    private val purchaseHistoryProvider: PurchaseHistoryProvider
) : StoreClient, PurchasesUpdatedListener {
    /**
     * Built once per instance with this object as the listener, so every purchase update Play
     * reports arrives in onPurchasesUpdated below and is handed to purchaseMaker.
     */
    private val billingClient = billingClientBuilder.enablePendingPurchases().setListener(this).build()

    override val storeType = AndroidStoreType.GOOGLE_PLAY

    override fun connect() {
        billingClientConnector.connect(billingClient)
    }

    override fun disconnect() {
        billingClientConnector.disconnect()
    }

    // First service status other than -1, i.e. once the connection attempt has settled.
    private fun getFirstServiceSteadyStatus(): Single<Int> {
        return billingClientConnector
            .getServiceStatus()
            .firstMatching { it != -1 }
    }

    private fun getServiceConnectedEvent(): Completable {
        // Maps the settled status to completion or failure. Only BillingResponseCode.OK lets the
        // chained work run; any other code becomes a PlayPurchaseException carrying that raw code,
        // so the work chained with andThen is never subscribed.
        return getFirstServiceSteadyStatus()
            .flatMapCompletable { connectionStatus: Int ->
                completeWithErrorIf(connectionStatus != BillingClient.BillingResponseCode.OK) {
                    PlayPurchaseException(
                        connectionStatus,
                        "Billing service connection failed"
                    )
                }
            }
    }

    override fun getSubscriptionsDetails(productIds: List<String>): Single<List<SubscriptionProductEntity>> {
        // The details Single is subscribed only after the connection check completes, because
        // andThen waits for the Completable before subscribing to it.
        return getServiceConnectedEvent()
            .andThen(subscriptionDetailsProvider.getSubscriptionDetailsOnConnectedClient(billingClient, productIds))
    }

    override fun requestSubscriptionPurchase(activityRef: WeakReference<Activity>, productId: String): Completable {
        // Takes the first ProductDetails, and an empty list errors with NoSuchElementException. It
        // switches to the main thread before the purchase is launched, and ignoreElement discards
        // the mapped value. Completion therefore means the flow was launched, not that the
        // purchase succeeded; the outcome arrives through getPurchaseResults.
        return getServiceConnectedEvent()
            .andThen(
                subscriptionDetailsProvider.getProductDetailsOnConnectedClient(billingClient, listOf(productId))
                    .map { it.first() }
                    .observeOnMain()
                    .map { productDetail ->
                        purchaseMaker.requestSubscriptionPurchaseOnConnectedClient(
                            activityRef,
                            productDetail,
                            billingClient
                        )
                    }
                    .ignoreElement()
                    .delaySubscriptionPurchaseCompletion()
            )
    }

    override fun requestSubscriptionChange(
        activityRef: WeakReference<Activity>,
        oldProductId: String,
        newProductId: String
    ): Single<ChangeRequestResult> {
        // Looks up the new product, then the purchase token of the owned oldProductId, then
        // launches the change. observeOnMain comes before each flatMap because the history query
        // checks that it is subscribed on the main thread, and the change is also launched from
        // the main thread.
        return getServiceConnectedEvent()
            .andThen(
                subscriptionDetailsProvider.getProductDetailsOnConnectedClient(billingClient, listOf(newProductId))
                    .map { it.first() }
                    .observeOnMain()
                    .flatMap { newProductDetails -> getPurchasedSubscriptions(oldProductId, newProductDetails) }
                    .observeOnMain()
                    .flatMap { changeSubscriptionInput ->
                        requestChangeAndWaitForResult(changeSubscriptionInput, activityRef)
                    }
            )
    }

    private fun requestChangeAndWaitForResult(
        changeSubscriptionInput: ChangeSubscriptionInput,
        activityRef: WeakReference<Activity>
    ): Single<ChangeRequestResult> {
        // The change flow is launched as soon as this method runs inside the flatMap, before the
        // result stream below is subscribed.
        purchaseMaker.requestSubscriptionChangeOnConnectedClient(
            activityRef,
            changeSubscriptionInput.purchaseTokenOfOriginalSubscription,
            changeSubscriptionInput.newProductDetails,
            billingClient
        )
        // Takes the first result emitted after subscribing, without filtering by product, and
        // pairs it with the original subscription's token. A stream that completes without
        // emitting makes firstOrError fail.
        return purchaseMaker.getPlayStoreResults().firstOrError().map {
            ChangeRequestResult(it, changeSubscriptionInput.purchaseTokenOfOriginalSubscription)
        }
    }

    private fun getPurchasedSubscriptions(
        oldProductId: String,
        newProductDetails: ProductDetails
    ): Single<ChangeSubscriptionInput> {
        // Finds the owned purchase whose productId equals oldProductId. If none matches, first
        // throws NoSuchElementException, and a non-Play item throws ClassCastException; inside
        // map, both become errors of the returned Single.
        return purchaseHistoryProvider.getPurchasedSubscriptionsOnConnectedClient(billingClient)
            .map { purchaseReceipt ->
                val purchaseToken =
                    (purchaseReceipt.purchases.first { it.productId == oldProductId } as GooglePlayPurchaseItem)
                        .purchaseToken
                ChangeSubscriptionInput(oldProductId, newProductDetails, purchaseToken)
            }
    }

    // This is google's callback. This method is triggered when PurchaseMaker launches billingClient purchase flow.
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        purchaseMaker.onPurchasesUpdated(billingResult, purchases)
    }

    override fun getPurchaseResults(): Observable<PurchaseResult> {
        // Results from purchaseMaker pass through mapEmptyPurchasesToError, so subscribers never
        // see a success with an empty receipt.
        return purchaseMaker.getPlayStoreResults()
            .map { mapEmptyPurchasesToError(it) }
    }

    private fun mapEmptyPurchasesToError(result: PurchaseResult): PurchaseResult {
        // Example: a PurchaseSuccessResult whose receipt holds zero purchases becomes a
        // PurchaseErrorResult wrapping a PlayPurchaseException with code 0 and the receipt text.
        // Errors and non-empty successes are returned unchanged.
        return if (result is PurchaseSuccessResult && result.isEmpty()) {
            PurchaseErrorResult(
                PlayPurchaseException(
                    0,
                    "Play store received a successful purchase response, but no valid purchases were found in it. " +
                        "All received purchases: ${result.purchaseReceipt}"
                )
            )
        } else {
            result
        }
    }

    override fun getPurchasedSubscriptions(): Single<PurchaseReceipt> {
        // Uses the same connection gate as the other queries, then returns the full subscription
        // receipt from the history provider.
        return getServiceConnectedEvent()
            .andThen(purchaseHistoryProvider.getPurchasedSubscriptionsOnConnectedClient(billingClient))
    }

    override fun notifyPurchaseRegistered(purchaseReceipt: PurchaseReceipt) {
        // Throws IllegalStateException for a non-Play receipt and also for a Play receipt with no
        // purchases, before any fulfillment starts.
        if (purchaseReceipt !is GooglePlayPurchaseReceipt || purchaseReceipt.purchases.isEmpty()) {
            error("PlayStoreClientImpl accepts only GooglePurchaseReceipt")
        }

        // Only purchased, unacknowledged items are fulfilled. Example: items that are PURCHASED
        // and unacknowledged, PURCHASED and acknowledged, and PENDING lead to one fulfillPurchase
        // call.
        purchaseReceipt.purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            .forEach {
                purchaseMaker.fulfillPurchase(billingClient, it.purchaseToken)
            }
    }

    private fun PurchaseSuccessResult.isEmpty(): Boolean {
        return purchaseReceipt.purchases.isEmpty()
    }
}
