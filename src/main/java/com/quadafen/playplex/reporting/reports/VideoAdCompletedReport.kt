package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An ad played to its end. */
class VideoAdCompletedReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
