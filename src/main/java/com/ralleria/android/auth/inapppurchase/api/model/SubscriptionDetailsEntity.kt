package com.ralleria.android.auth.inapppurchase.api.model

import org.threeten.bp.Period

/** A subscription that a store sells: its texts, price, billing period, free trial and introductory (promo) price. */
data class SubscriptionDetailsEntity(
    val id: String,
    val title: String,
    val description: String,
    val price: MonetaryAmount,
    val subscriptionPeriod: Period?,
    val freeTrialPeriod: Period?,
    val introductoryPrice: MonetaryAmount?
) {
    companion object {
        /** The store's ISO-8601 periods ("P1M", "P7D") become periods; a missing one stays null. */
        fun createOf(product: SubscriptionProductEntity) = SubscriptionDetailsEntity(
            id = product.subscriptionId,
            title = product.title,
            description = product.description,
            price = MonetaryAmount.createOf(product.price),
            subscriptionPeriod = product.subscriptionPeriod?.let(Period::parse),
            freeTrialPeriod = product.freeTrialPeriod?.let(Period::parse),
            introductoryPrice = product.introductoryPrice?.let(MonetaryAmount::createOf)
        )
    }
}
