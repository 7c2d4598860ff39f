package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The still-watching prompt was acted on, for the given trigger. */
data class StillWatchingReport(
    val trigger: String,
    val actPageName: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
