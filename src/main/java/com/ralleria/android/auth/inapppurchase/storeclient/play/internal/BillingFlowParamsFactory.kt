/*
 * Builds BillingFlowParams for a single subscription product, either for a new purchase or to
 * replace an existing subscription. Both methods wrap the product details and an offer token in a
 * one-element ProductDetailsParams list. When no token is passed, the token of the first
 * subscription offer is used.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

internal class BillingFlowParamsFactory {

    /**
     * Falls back to an empty string when the product has no subscriptionOfferDetails.
     */
    private fun ProductDetails.getOfferToken() =
        subscriptionOfferDetails?.first()?.offerToken ?: ""

    fun createSubscriptionPurchaseFlowParams(
        productDetails: ProductDetails,
        offerToken: String = productDetails.getOfferToken()
    ): BillingFlowParams {

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )

        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }


    fun createSubscriptionChangeFlowParams(
        purchaseTokenOfOriginalSubscription: String,
        newProductDetails: ProductDetails,
        offerToken: String = newProductDetails.getOfferToken()
    ): BillingFlowParams {

        // The old purchase token identifies the subscription being replaced, and DEFERRED mode
        // makes the change take effect at that subscription's next renewal rather than
        // immediately.
        val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(purchaseTokenOfOriginalSubscription)
            .setReplaceProrationMode(BillingFlowParams.ProrationMode.DEFERRED)
            .build()

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(newProductDetails)
                .setOfferToken(offerToken)
                .build()
        )

        return BillingFlowParams.newBuilder()
            .setSubscriptionUpdateParams(subscriptionUpdateParams)
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }
}
