/*
 * Holds one purchase's product id and receipt id, with regular and promotional pricing fields that
 * default to null.
 */
package com.ralleria.android.auth.inapppurchase.api.model

data class AmazonPurchaseItem(
    override val productId: String,
    val receiptId: String,
    val regularPrice: PriceWithCurrency? = null,
    val promotionPrice: PriceWithCurrency? = null,
    val promotionPeriod: String? = null,
    val promotionCycles: Int? = null
) : PurchaseItem()
