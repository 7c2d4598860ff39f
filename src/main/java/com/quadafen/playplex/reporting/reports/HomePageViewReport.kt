package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The home page as seen: its modules and what is on screen, when opened or changed. */
data class HomePageViewReport(
    val viewType: String,
    val refForNextView: String?,
    val modules: List<ModuleReport>,
    val homeEventType: HomeEventType
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
