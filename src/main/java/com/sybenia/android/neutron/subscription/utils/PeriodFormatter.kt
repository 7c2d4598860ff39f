package com.sybenia.android.neutron.subscription.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import org.threeten.bp.Period
import javax.inject.Inject

/** Writes a subscription or trial period for the user ("1 month", "7 days") or counts its days. */
class PeriodFormatter @Inject constructor(@ApplicationContext private val context: Context) {

    /** The period in its largest whole unit: years, months, weeks, else days. */
    fun formatToString(period: Period): String {
        val months = period.toTotalMonths().toInt()
        val (pluralsId, quantity) = when {
            months > 0 && months % MONTHS_IN_YEAR == 0 && period.days == 0 -> R.plurals.years_duration to months / MONTHS_IN_YEAR
            months > 0 -> R.plurals.months_duration to months
            period.days > 0 && period.days % DAYS_IN_WEEK == 0 -> R.plurals.weeks_duration to period.days / DAYS_IN_WEEK
            else -> R.plurals.days_duration to period.days
        }
        return context.resources.getQuantityString(pluralsId, quantity, quantity)
    }

    /** The period's length in days, a month counted as 30 days and a year as 365. */
    fun formatToDays(period: Period): Int = period.years * DAYS_IN_YEAR + period.months * DAYS_IN_MONTH + period.days

    private companion object {
        const val MONTHS_IN_YEAR = 12
        const val DAYS_IN_WEEK = 7
        const val DAYS_IN_MONTH = 30
        const val DAYS_IN_YEAR = 365
    }
}
