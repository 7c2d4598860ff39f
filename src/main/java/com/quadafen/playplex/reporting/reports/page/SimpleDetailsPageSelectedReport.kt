/*
 * Holds the details page's title, its typed Page object rather than a name, the channel and an
 * optional SearchReport.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A page of a details screen was entered. */
data class SimpleDetailsPageSelectedReport(
    val title: String,
    val page: Page,
    val channel: String,
    val searchReport: SearchReport?
) : Report {
    /**
     * Hands itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
