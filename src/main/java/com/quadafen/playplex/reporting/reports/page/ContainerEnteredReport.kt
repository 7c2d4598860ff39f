/*
 * Holds the container's franchise and type; here both are required, unlike the details-page
 * report.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A container (series, collection) was entered. */
data class ContainerEnteredReport(
    val containerFranchise: String,
    val containerType: String
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
