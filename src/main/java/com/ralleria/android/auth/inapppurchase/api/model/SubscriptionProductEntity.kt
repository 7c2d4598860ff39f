package com.ralleria.android.auth.inapppurchase.api.model

import java.math.BigDecimal

/** A subscription product as the store sells it: price, billing period, trial and introductory offer (periods in ISO 8601). */
data class SubscriptionProductEntity(
    val subscriptionId: String,
    val title: String,
    val description: String,
    val price: PriceWithCurrency,
    val subscriptionPeriod: String?,
    val freeTrialPeriod: String?,
    val introductoryPrice: PriceWithCurrency?,
    val introductoryPricePeriod: String?,
    val introductoryPriceCycles: Int?
)

/** An amount in a currency (ISO 4217 code). */
data class PriceWithCurrency(
    val amount: BigDecimal,
    val currencyCode: String
) {
    val value: BigDecimal get() = amount
}
