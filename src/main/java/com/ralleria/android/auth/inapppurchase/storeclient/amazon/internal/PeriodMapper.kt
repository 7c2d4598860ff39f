/*
 * Maps the store's subscription period names to ISO 8601 durations, so "Quarterly" becomes "P3M";
 * null or any other name gives null.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

internal class PeriodMapper {

    fun map(period: String?): String? = when (period) {
        "Weekly" -> "P1W"
        "BiWeekly" -> "P2W"
        "Monthly" -> "P1M"
        "BiMonthly" -> "P2M"
        "Quarterly" -> "P3M"
        "SemiAnnually" -> "P6M"
        "Annually" -> "P1Y"
        else -> null
    }
}
