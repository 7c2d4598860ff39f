package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import io.reactivex.Single

/**
 * Interface responsible for getting [ProductDetails] and [SubscriptionProductEntity] from Play Store
 */
internal interface SubscriptionDetailsProvider {

    /**
     * Returns subscription details as parsed [SubscriptionProductEntity] objects
     * Note: this should always be called from the Main Thread!
     */
    fun getSubscriptionDetailsOnConnectedClient(
        connectedClient: BillingClient,
        productIds: List<String>,
    ): Single<List<SubscriptionProductEntity>>

    /**
     * Returns raw [ProductDetails]
     * Note: this should always be called from the Main Thread!
     */
    fun getProductDetailsOnConnectedClient(
        connectedClient: BillingClient,
        productIds: List<String>,
    ): Single<List<ProductDetails>>
}
