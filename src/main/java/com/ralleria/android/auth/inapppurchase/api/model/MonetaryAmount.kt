/*
 * Pairs a currency code with a BigDecimal amount and parcels the two.
 */
package com.ralleria.android.auth.inapppurchase.api.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class MonetaryAmount(
    val currency: String,
    val value: BigDecimal,
) : Parcelable {
    init {
        // Accepts any three letters, so "USD" and "usd" pass while "US1" or "EURO" throw
        // IllegalArgumentException.
        require(currency.length == 3 && currency.all { it.isLetter() }) {
            "The given currency '$currency' doesn't represent valid ISO 4217 currency alphabetic code"
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

        /**
         * The same currency check runs here, so a bad currencyCode throws.
         */
        fun createOf(priceWithCurrency: PriceWithCurrency): MonetaryAmount {
            return MonetaryAmount(
                currency = priceWithCurrency.currencyCode,
                value = priceWithCurrency.value
            )
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        // The BigDecimal goes through Java serialization and must be read back second.
        dest.writeSerializable(value)
    }

    class Creator : Parcelable.Creator<MonetaryAmount> {

        override fun createFromParcel(source: Parcel): MonetaryAmount {
            // Rebuilding through the constructor reruns the currency check on unparcelled data.
            return MonetaryAmount(
                currency = source.readString()!!,
                value = source.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<MonetaryAmount?> {
            return arrayOfNulls(size)
        }

    }
}
