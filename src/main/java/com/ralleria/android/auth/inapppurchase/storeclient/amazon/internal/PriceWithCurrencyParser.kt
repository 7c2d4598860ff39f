package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

import com.ralleria.android.auth.inapppurchase.api.model.PriceWithCurrency
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Reads Amazon's display prices ("$4.99", "4,99 €", "£3.49") into an amount and an ISO currency
 * code, matching the symbol against the currencies that use it.
 */
internal class PriceWithCurrencyParser {

    fun parseCurrencySymbolWithValue(price: String): PriceWithCurrency {
        val amountText = price.filter { it.isDigit() || it == '.' || it == ',' }
        val symbol = price.filterNot { it.isDigit() || it == '.' || it == ',' || it.isWhitespace() }
        return PriceWithCurrency(parseAmount(amountText), currencyCodeOf(symbol))
    }

    /** The last separator followed by one or two digits is the decimal one; any other is grouping. */
    private fun parseAmount(text: String): BigDecimal {
        val last = text.lastIndexOfAny(charArrayOf('.', ','))
        val isDecimal = last >= 0 && text.length - last - 1 in 1..2
        val whole = (if (isDecimal) text.substring(0, last) else text).filter(Char::isDigit)
        return BigDecimal(if (isDecimal) "$whole.${text.substring(last + 1)}" else whole)
    }

    private fun currencyCodeOf(symbol: String): String {
        if (symbol.length == 3 && symbol.all(Char::isLetter)) return symbol.uppercase()
        return PREFERRED[symbol]
            ?: Currency.getAvailableCurrencies().firstOrNull { it.getSymbol(Locale.ROOT) == symbol }?.currencyCode
            ?: throw IllegalArgumentException("Unknown currency symbol '$symbol'")
    }

    private companion object {
        val PREFERRED = mapOf("$" to "USD", "€" to "EUR", "£" to "GBP", "¥" to "JPY", "R$" to "BRL")
    }
}
