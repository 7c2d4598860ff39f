package com.quadafen.playplex.domain.model

/** A subscription product or promotion that the app offers: its store id, its own button and description texts, its billing period in days and its button's style. */
data class InAppPurchaseProduct(
    val productId: String,
    val buttonText: String?,
    val descriptionText: String?,
    val subscriptionPeriod: Int?,
    val buttonStyle: ButtonStyle? = null
)
