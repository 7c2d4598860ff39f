package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * A navigation item (toolbar or bottom bar) was selected: where it leads, from where and why.
 */
data class NavigationItemSelectReport(
    val eventName: String,
    val destination: String,
    val reason: String,
    val position: String,
    val description: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
