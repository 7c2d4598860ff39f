package com.ralleria.android.auth.inapppurchase.internal.model.register.store

/** A price as the sign-in service takes it: the amount as text and its currency code. */
data class PriceInfo(val amount: String, val currencyCode: String)

/** An introductory offer: its price, its period (ISO 8601) and for how many periods it runs. */
data class OfferInfo(val price: PriceInfo, val period: String, val periodCycles: Int)
