package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The cast device could not be connected. */
object ChromecastConnectErrorReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
