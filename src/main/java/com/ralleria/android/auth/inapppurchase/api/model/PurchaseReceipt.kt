package com.ralleria.android.auth.inapppurchase.api.model

/** A subscription bought in a store. */
abstract class PurchaseItem {
    abstract val productId: String
}

/** The subscriptions that a store reports as bought, to be registered with the sign-in service. */
sealed class PurchaseReceipt {
    abstract val purchases: List<PurchaseItem>
}

/** A Google Play purchase with what the sign-in service needs to verify it. */
data class GooglePlayPurchaseItem(
    val sku: String,
    val purchaseToken: String,
    val signature: String,
    val originalJson: String,
    val isAcknowledged: Boolean,
    val purchaseState: Int
) : PurchaseItem() {
    override val productId: String get() = sku
}

data class GooglePlayPurchaseReceipt(override val purchases: List<GooglePlayPurchaseItem>) : PurchaseReceipt()

data class AmazonPurchaseReceipt(
    val receipts: List<AmazonPurchaseItem>,
    val userIdPurchase: String
) : PurchaseReceipt() {
    override val purchases: List<AmazonPurchaseItem> get() = receipts
}
