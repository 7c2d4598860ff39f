/*
 * Holds the device list page's name and an optional nav id.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The device list was entered. */
data class DeviceConcurrencyEnteredReport(
    val pageName: String,
    val navId: String?
) : Report {
    /**
     * Hands itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
