package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import javax.inject.Inject

/** Writes a store price in the device's locale with its currency ("$4.99", "4,99 €"). */
class MonetaryAmountFormatter @Inject constructor() {

    fun formatMonetaryAmount(amount: MonetaryAmount): String =
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply {
            currency = Currency.getInstance(amount.currency)
        }.format(amount.value)
}
