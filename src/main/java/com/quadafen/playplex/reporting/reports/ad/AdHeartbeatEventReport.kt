package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An ad is still playing at a playhead. */
data class AdHeartbeatEventReport(
    val mgid: String,
    val playheadInSeconds: Int,
    val adRef: String?,
    val creativeRef: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
