/*
 * Holds the container's franchise and type, either of which may be null.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A container's details page was entered. */
data class ContainerDetailPageEntryReport(
    val franchise: String?,
    val containerType: String?
) : Report {
    /**
     * Hands itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
