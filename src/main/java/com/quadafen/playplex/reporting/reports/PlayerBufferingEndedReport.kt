package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player stopped buffering. */
data class PlayerBufferingEndedReport(
    val playheadPositionMillis: Long
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
