package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The closed-captioning settings page was entered. */
class ClosedCaptionesReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
