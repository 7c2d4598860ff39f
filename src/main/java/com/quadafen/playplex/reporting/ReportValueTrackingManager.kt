package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder

/**
 * Remembers the last value reported of one kind (the last page seen, the last entry location),
 * for the reports that name where the user came from. Empty until a value is set.
 */
class ReportValueTrackingManager<T : ReportingValueHolder> {

    private var lastValue: T? = null

    val lastReportValue: String
        get() = lastValue?.reportingValue.orEmpty()

    fun setLastReportValue(value: T) {
        lastValue = value
    }
}
