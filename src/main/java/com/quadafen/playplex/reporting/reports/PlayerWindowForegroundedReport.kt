package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player came back to the foreground. */
data class PlayerWindowForegroundedReport(
    val isContentLive: Boolean
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
