package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A voice command was given on a page, at a playhead when something plays. */
data class VoiceCommandReport(
    val pageViewReport: PageViewReport,
    val playheadInSeconds: Int,
    val activityName: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
