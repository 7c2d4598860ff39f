package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A category of the browse grid was picked. */
data class CategoryGridHubItemSelectReport(
    val pageName: String,
    val itemName: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
