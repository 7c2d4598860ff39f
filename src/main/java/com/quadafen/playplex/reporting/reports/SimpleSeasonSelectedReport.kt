package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A season of a details screen was picked. */
data class SimpleSeasonSelectedReport(
    val page: Page,
    val season: Int
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
