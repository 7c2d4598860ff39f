/*
 * Holds the brand page's name, type, brand and index, plus an optional SearchReport.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A brand's page was entered. */
data class BrandPageReport(
    val pageName: String,
    val pageType: String,
    val brand: String,
    val index: Int,
    val searchReport: SearchReport?
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
