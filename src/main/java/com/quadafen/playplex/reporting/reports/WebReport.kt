package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An event that a web page of the app reported, with its own params. */
data class WebReport(
    val params: Map<String, String>
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
