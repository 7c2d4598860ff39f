/*
 * Turns an ISO local date string such as year-month-day into the number of seconds between that
 * day's start and the provider's current-day time. The offset is taken once, at construction, from
 * the system default zone.
 */
package com.sybenia.shared.datetime

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

class DateMapper(
    private val timeProvider: CurrentTimeProvider,
    private val zoneOffset: ZoneOffset
) {

    /**
     * The offset is the system default zone's offset at the moment of construction, so a later
     * daylight-saving change is not picked up by this instance.
     */
    @Inject
    constructor(
        timeProvider: CurrentTimeProvider
    ) : this(
        timeProvider,
        ZoneOffset.systemDefault().rules.getOffset(Instant.now())
    )

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * Returns null for null, empty or unparseable input; parse failures are logged, not thrown.
     */
    fun secondsSinceDate(date: String?): Long? {
        if (date.isNullOrEmpty()) {
            return null
        }
        try {
            // Midnight of the parsed day is converted to an instant using the fixed zoneOffset.
            val pastDate = LocalDate.parse(date, formatter).atStartOfDay().toInstant(zoneOffset)
            val diff = timeProvider.currentDayMillis - pastDate.toEpochMilli()
            // Truncates toward zero: a difference of 1,999 ms gives 1 second, and a date after the
            // current day gives a negative result.
            return TimeUnit.MILLISECONDS.toSeconds(diff)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "DateMapper parsing exception")
        }
        return null
    }
}
