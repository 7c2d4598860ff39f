package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player went to the background. */
class PlayerWindowBackgroundedReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
