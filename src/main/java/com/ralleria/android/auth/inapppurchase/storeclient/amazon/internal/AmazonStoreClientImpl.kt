/*
 * Implements StoreClient for the Amazon Appstore by handing each operation to a collaborator:
 * SubscriptionDetailsProvider for product details, PurchaseMaker for purchases, results and
 * fulfilment, and PurchaseHistoryProvider for owned subscriptions. A purchase first looks up the
 * product's details and then sends the purchase request. Its outcome arrives through
 * getPurchaseResults, not through the returned Completable. No connection state is kept, so
 * connect and disconnect are empty and callers need no set order of calls.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import android.app.Activity
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.AndroidStoreType
import com.ralleria.android.auth.inapppurchase.api.model.ChangeRequestResult
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseResult
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.auth.inapppurchase.internal.delaySubscriptionPurchaseCompletion
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.ref.WeakReference

internal class AmazonStoreClientImpl(
        private val subscriptionDetailsProvider: SubscriptionDetailsProvider,
        private val purchaseMaker: PurchaseMaker,
        private val purchaseHistoryProvider: PurchaseHistoryProvider
) : StoreClient {

    override val storeType: AndroidStoreType = AndroidStoreType.AMAZON_APPSTORE

    override fun connect() {
        // Nothing to connect here
    }

    override fun disconnect() {
        // Nothing to disconnect here
    }

    override fun getSubscriptionsDetails(productIds: List<String>): Single<List<SubscriptionProductEntity>> =
            subscriptionDetailsProvider.getSubscriptionsDetails(productIds)

    /**
     * The activity reference is not used here. The product's details are fetched first because
     * PurchaseMaker needs the full SubscriptionProductEntity, and it sends that entity's
     * subscriptionId to the store. If the lookup returns an empty list, first() throws
     * NoSuchElementException and the Completable fails.
     */
    override fun requestSubscriptionPurchase(activityRef: WeakReference<Activity>, productId: String): Completable {
        val completable = subscriptionDetailsProvider.getSubscriptionsDetails(listOf(productId))
                .flatMapCompletable { purchaseMaker.requestSubscriptionPurchase(it.first()) }

        return completable.delaySubscriptionPurchaseCompletion()
    }

    override fun requestSubscriptionChange(
            activityRef: WeakReference<Activity>,
            oldProductId: String,
            newProductId: String
    ): Single<ChangeRequestResult> = TODO("Not supported yet")

    override fun getPurchaseResults(): Observable<PurchaseResult> =
            purchaseMaker.getPurchaseResults()

    override fun getPurchasedSubscriptions(): Single<PurchaseReceipt> =
            purchaseHistoryProvider.getPurchasedSubscriptions()

    /**
     * Throws IllegalStateException when the receipt is not an AmazonPurchaseReceipt or holds no
     * purchases. Otherwise each purchase's receiptId is reported to the store as fulfilled.
     */
    override fun notifyPurchaseRegistered(purchaseReceipt: PurchaseReceipt) {
        if (purchaseReceipt !is AmazonPurchaseReceipt || purchaseReceipt.purchases.isEmpty())
            error("AmazonStoreClientImpl accepts only AmazonPurchaseReceipt")

        purchaseReceipt.purchases.forEach {
            purchaseMaker.fulfillPurchase(it.receiptId)
        }
    }
}
