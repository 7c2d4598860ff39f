package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An ad was paused. */
class PlayerPlaybackAdPausedReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
