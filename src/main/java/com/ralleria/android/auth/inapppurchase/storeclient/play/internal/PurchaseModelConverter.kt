/*
 * Converts Play Billing purchases into the library's receipt model, one item per purchase, keeping
 * the list's order.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.Purchase
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseItem
import com.ralleria.android.auth.inapppurchase.api.model.GooglePlayPurchaseReceipt

internal fun List<Purchase>.toPurchaseReceipt(): GooglePlayPurchaseReceipt {
    val purchaseItems = mutableListOf<GooglePlayPurchaseItem>()

    forEach {
        purchaseItems.add(it.toGooglePurchaseItem())
    }

    return GooglePlayPurchaseReceipt(purchaseItems)
}

/**
 * Only the first product id becomes the sku. A purchase with an empty product list makes first()
 * throw NoSuchElementException.
 */
private fun Purchase.toGooglePurchaseItem() = GooglePlayPurchaseItem(
    sku = products.first(),
    purchaseToken = purchaseToken,
    signature = signature,
    originalJson = originalJson,
    isAcknowledged = isAcknowledged,
    purchaseState = purchaseState
)
