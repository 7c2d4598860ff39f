package com.quadafen.playplex.domain.model

/** A subscription product or promotion that the app offers: its store id, its own button and description texts, and its billing period in days. */
data class InAppPurchaseProduct(
    val productId: String,
    val buttonText: String?,
    val descriptionText: String?,
    val subscriptionPeriod: Int?
)
