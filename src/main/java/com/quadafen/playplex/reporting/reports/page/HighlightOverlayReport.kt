/*
 * Holds only the page name the overlay was shown on.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A highlight overlay was shown. */
data class HighlightOverlayReport(
    val pageName: String
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
