package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An ad break started at a playhead of the stream. */
data class AdBreakStartReport(
    val mgid: String?,
    val playheadInSeconds: Int,
    val metadata: Metadata?,
    val adType: AdStartReport.AdType
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
