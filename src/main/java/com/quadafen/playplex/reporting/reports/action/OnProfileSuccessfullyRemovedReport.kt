/*
 * Holds the removal click's link name and nav id, the profile's number and the removed profile's
 * id, all non-null strings.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A profile was removed. */
data class OnProfileSuccessfullyRemovedReport(
    val linkName: String,
    val linkNavId: String,
    val profileNumber: String,
    val modifiedProfileID: String
) : Report {
    /**
     * Hands itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
