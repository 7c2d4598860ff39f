/*
 * Holds the save click's link name, an optional nav id and the profile's favorites as one string.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A profile's save button was pressed. */
data class OnSaveProfileClickedReport(
    val linkName: String,
    val linkNavId: String?,
    val favorites: String
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
