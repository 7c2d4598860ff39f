package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Full screen was turned on or off on the page.
 */
data class ToggleFullScreenReport(
    val pageViewReport: PageViewReport,
    val fullScreen: Boolean
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
