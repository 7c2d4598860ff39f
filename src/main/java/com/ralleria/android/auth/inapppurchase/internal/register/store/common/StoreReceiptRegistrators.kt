/*
 * Two adapters, one per store, turn the sign-in service's suspend registration calls into RxJava
 * Singles. Each one emits the BoughtSubscriptionsDetails the service returns, or fails with
 * whatever the service throws.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.store.common

import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.internal.model.register.store.amazon.AmazonPurchasesReceiptInfo
import com.ralleria.android.auth.inapppurchase.api.register.store.amazon.AmazonPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.play.GooglePlayPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.boundary.PurchaseRegistrationService
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/** Registers Amazon receipts with the sign-in service. */
internal class AmazonPurchaseReceiptRegistratorImpl(
    private val service: PurchaseRegistrationService
) : AmazonPurchaseReceiptRegistrator<BoughtSubscriptionsDetails> {
    /**
     * The receipt is converted inside rxSingle, so a failure in
     * AmazonPurchasesReceiptInfo.createOf arrives as a Single error on subscription and is not
     * thrown when registerReceipt is called. Nothing runs until the Single is subscribed.
     */
    override fun registerReceipt(receipt: AmazonPurchaseReceipt): Single<BoughtSubscriptionsDetails> =
        rxSingle { service.registerAmazonPurchases(AmazonPurchasesReceiptInfo.createOf(receipt)) }
}

/** Registers Google Play receipts with the sign-in service. */
internal class GooglePlayPurchaseReceiptRegistratorImpl(
    private val service: PurchaseRegistrationService
) : GooglePlayPurchaseReceiptRegistrator<BoughtSubscriptionsDetails> {
    /**
     * The Play purchase items go to the service unchanged, acknowledged or not and whatever their
     * purchaseState, with no filtering or conversion.
     */
    override fun registerReceipt(receipt: GooglePlayPurchaseReceipt): Single<BoughtSubscriptionsDetails> =
        rxSingle { service.registerGooglePlayPurchases(receipt.purchases) }
}
