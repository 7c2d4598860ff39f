package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The home screen's modules were fetched: the recommendation data source and every module's data
 * source, comma-joined.
 */
data class ModuleImpressionReport(
    val dataSource: String,
    val modules: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
