/*
 * Sends a purchase receipt to the registrator for its store and, once registration succeeds, tells
 * the store client about it.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store.common

import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.client.StoreReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.PurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.register.store.amazon.AmazonPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.play.GooglePlayPurchaseReceiptRegistrator
import io.reactivex.Single

internal class StoreReceiptRegistratorImpl<BoughtSubDetails>(
    private val receiptRegistratorAmazon: AmazonPurchaseReceiptRegistrator<BoughtSubDetails>,
    private val receiptRegistratorGooglePlay: GooglePlayPurchaseReceiptRegistrator<BoughtSubDetails>
) : StoreReceiptRegistrator<BoughtSubDetails> {
    override fun register(
        storeClient: StoreClient,
        purchaseReceipt: PurchaseReceipt
    ): Single<BoughtSubDetails> {
        // This when is used as an expression, so it compiles only because the two is-checks cover
        // every PurchaseReceipt subtype.
        return when (purchaseReceipt) {
            is AmazonPurchaseReceipt -> receiptRegistratorAmazon.registerReceipt(purchaseReceipt)
            is GooglePlayPurchaseReceipt -> receiptRegistratorGooglePlay.registerReceipt(purchaseReceipt)
        }.doOnSuccess {
            // This runs only after the registrator's Single succeeds. If registration fails, the
            // store client is not notified and the error goes on to the subscriber.
            storeClient.notifyPurchaseRegistered(purchaseReceipt)
        }
    }
}
