package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** Playback started or resumed. */
data class PlayerPlaybackStartedReport(
    val playheadPositionMillis: Long
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
