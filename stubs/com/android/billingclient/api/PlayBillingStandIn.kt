// Stand-in for the Google Play store behind the billing client: the products it sells and this user's purchases.
package com.android.billingclient.api

import java.util.UUID

/**
 * The store's side of billing. It sells the subscriptions put in [products] and holds no purchase;
 * a purchase is answered BILLING_UNAVAILABLE (no way to pay) unless [paymentsAccepted], which only a
 * test sets.
 */
object PlayBillingStandIn {
    val products = mutableListOf<ProductDetails>()
    val purchases = mutableListOf<Purchase>()
    @Volatile var paymentsAccepted = false

    @Synchronized
    internal fun pay(product: ProductDetails): Pair<BillingResult, Purchase?> {
        if (products.none { it.productId == product.productId }) {
            return BillingResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Unknown product") to null
        }
        if (purchases.any { product.productId in it.products }) {
            return BillingResult(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) to null
        }
        if (!paymentsAccepted) {
            return BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "No payment method") to null
        }
        val token = UUID.randomUUID().toString()
        val purchase = Purchase(
            products = listOf(product.productId),
            purchaseToken = token,
            signature = "",
            originalJson = """{"productId":"${product.productId}","purchaseToken":"$token"}""",
            purchaseState = Purchase.PurchaseState.PURCHASED,
            isAcknowledged = false
        )
        purchases += purchase
        return BillingResult(BillingClient.BillingResponseCode.OK) to purchase
    }

    @Synchronized
    internal fun acknowledge(purchaseToken: String): Boolean {
        val index = purchases.indexOfFirst { it.purchaseToken == purchaseToken }
        if (index < 0) return false
        purchases[index] = purchases[index].copy(isAcknowledged = true)
        return true
    }

    /** Empties the store again. */
    @Synchronized
    fun reset() {
        products.clear()
        purchases.clear()
        paymentsAccepted = false
    }
}
