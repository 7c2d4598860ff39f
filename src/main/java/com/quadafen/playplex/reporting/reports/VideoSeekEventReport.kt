package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A seek ended at a playhead, while playing or paused. */
data class VideoSeekEventReport(
    val isVideoPlaying: Boolean,
    val playheadInMillis: Long
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
