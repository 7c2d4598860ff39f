package com.ralleria.android.auth.inapppurchase.internal.register.boundary

import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseItem
import com.ralleria.android.auth.inapppurchase.internal.model.register.store.amazon.AmazonPurchasesReceiptInfo

/** The sign-in service's calls that turn store purchases into access for this device. */
interface PurchaseRegistrationService {
    suspend fun registerGooglePlayPurchases(purchases: List<GooglePlayPurchaseItem>): BoughtSubscriptionsDetails

    suspend fun registerAmazonPurchases(receipt: AmazonPurchasesReceiptInfo): BoughtSubscriptionsDetails

    /** Registers a plan change: the subscription with [oldPlanWillBeDiscardedToken] is replaced by [newPlanId]. */
    suspend fun registerChangePlan(oldPlanWillBeDiscardedToken: String, newPlanId: String)
}
