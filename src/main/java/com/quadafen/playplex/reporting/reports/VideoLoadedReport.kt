package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A video was loaded into the player: its stream details. */
data class VideoLoadedReport(
    val mgid: String,
    val playheadInSeconds: Int,
    val serverSideAd: Boolean,
    val thumbnailPreview: Boolean,
    val cdnVendor: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
