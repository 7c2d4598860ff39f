/*
 * Checks that a birthdate is old enough, reading the current date from the injected provider on
 * each call.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation

import javax.inject.Inject
import org.threeten.bp.LocalDate

private const val MIN_AGE = 16L

class BirthdateValidator @Inject constructor(
    private val currentDateProvider: () -> LocalDate
) {

    private val today: LocalDate
        get() = currentDateProvider()

    fun validate(date: LocalDate): Boolean {
        // The check is inclusive, so a date exactly MIN_AGE years back passes.
        return today.minusYears(MIN_AGE) >= date
    }
}
