/*
 * Turns Amazon IAP receipts and responses into the app's purchase receipt models and exceptions. A
 * completed purchase yields a one-item receipt priced from the bought product. A purchase-updates
 * response maps every receipt without product details, so its price fields stay null.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import com.ralleria.android.auth.inapppurchase.api.PurchaseException
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseItem
import com.ralleria.android.auth.inapppurchase.api.model.AmazonPurchaseReceipt
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity

/**
 * Prices and promotion details come only from purchasedProduct; with the default null, all four
 * fields are null and only the SKU and receipt id are kept.
 */
fun Receipt.toAmazonPurchaseItem(purchasedProduct: SubscriptionProductEntity? = null) = AmazonPurchaseItem(
        productId = sku,
        receiptId = receiptId,
        regularPrice = purchasedProduct?.price,
        promotionPrice = purchasedProduct?.introductoryPrice,
        promotionPeriod = purchasedProduct?.introductoryPricePeriod,
        promotionCycles = purchasedProduct?.introductoryPriceCycles
)

fun PurchaseResponse.toAmazonPurchaseReceipt(purchasedProduct: SubscriptionProductEntity) = AmazonPurchaseReceipt(
        receipts = listOf(receipt.toAmazonPurchaseItem(purchasedProduct)),
        userIdPurchase = userData.userId
)

/**
 * The response's failure status is wrapped, so the exception reflects why this purchase did not
 * succeed.
 */
fun PurchaseResponse.toPurchaseException(): PurchaseException = AmazonPurchaseException(AmazonErrorResponseStatus.fromPurchaseResponse(this))

fun PurchaseUpdatesResponse.toAmazonPurchaseReceipt() = AmazonPurchaseReceipt(
        receipts = receipts.map { it.toAmazonPurchaseItem() },
        userIdPurchase = userData.userId
)
