/*
 * Groups what a subscription change needs: the old product id, the replacement product's details
 * and the original purchase token.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.ProductDetails

data class ChangeSubscriptionInput(
    val oldProductId: String,
    val newProductDetails: ProductDetails,
    val purchaseTokenOfOriginalSubscription: String
)
