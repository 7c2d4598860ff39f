package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The user started seeking in a video. */
data class PlayerSeekStartedReport(
    val mgid: String,
    val playheadInSeconds: Int
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
