/*
 * Holds only the name of the module whose see-all page opened.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A module's see-all page was entered. */
data class SeeAllEnteredReport(
    val moduleName: String
) : Report {
    /**
     * Hands itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
