package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * "See all" of a module was clicked.
 */
data class SeeAllClickReport(
    val moduleName: String,
    val moduleId: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
