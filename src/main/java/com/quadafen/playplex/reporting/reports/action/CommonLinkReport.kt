package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A link of the profile screens, reported under its own name. */
data class CommonLinkReport(
    val linkName: String,
    val linkNavId: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
