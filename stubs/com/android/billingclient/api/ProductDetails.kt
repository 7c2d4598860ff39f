// Stand-in for Google Play Billing's product details.
package com.android.billingclient.api

/** A product that the store sells, with the offers and price phases of a subscription. */
class ProductDetails(
    val productId: String,
    val title: String,
    val description: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
        val billingCycleCount: Int,
        val recurrenceMode: Int
    )

    object RecurrenceMode {
        const val INFINITE_RECURRING = 1
        const val FINITE_RECURRING = 2
        const val NON_RECURRING = 3
    }

    override fun toString() = "ProductDetails(productId=$productId)"
}

/** A purchase of the user, as the store answers it. */
data class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val signature: String,
    val originalJson: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
