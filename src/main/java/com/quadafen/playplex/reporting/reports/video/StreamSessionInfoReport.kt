package com.quadafen.playplex.reporting.reports.video

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The stream session's details, as the player gives them. */
data class StreamSessionInfoReport(
    val metaData: Map<String, String>
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
