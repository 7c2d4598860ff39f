package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A cast device was selected or unselected. */
data class ChromecastSelectRouteReport(
    val routeSelected: Boolean
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
