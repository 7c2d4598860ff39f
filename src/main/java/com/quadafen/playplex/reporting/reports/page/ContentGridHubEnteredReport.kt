/*
 * Holds the grid page's name and type, both required strings.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A collection grid was entered. */
data class ContentGridHubEnteredReport(
    val pageName: String,
    val pageType: String
) : Report {
    /**
     * Hands itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
