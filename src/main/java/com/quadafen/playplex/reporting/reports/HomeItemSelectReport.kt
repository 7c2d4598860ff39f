package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * An item of a home screen module was selected: where it leads, where it sits and what it is.
 */
data class HomeItemSelectReport(
    val destination: String,
    val position: String,
    val templateType: String,
    val carouselName: String,
    val itemName: String,
    val carouselMgid: String,
    val itemType: String,
    val cellSize: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
