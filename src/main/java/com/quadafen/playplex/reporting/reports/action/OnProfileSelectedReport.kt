/*
 * Holds the nav id and the picked profile's number, kept as a string rather than an Int.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A profile was picked. */
data class OnProfileSelectedReport(
    val linkNavId: String,
    val profileNumber: String
) : Report {
    /**
     * Passes itself to the tracker's report for this type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
