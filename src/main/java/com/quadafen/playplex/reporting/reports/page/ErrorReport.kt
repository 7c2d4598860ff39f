/*
 * Holds the page name, error page and error type, plus an optional provider name.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An error page was shown. */
data class ErrorReport(
    val pageName: String,
    val errorPage: String,
    val errorType: String,
    val providerName: String?
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
