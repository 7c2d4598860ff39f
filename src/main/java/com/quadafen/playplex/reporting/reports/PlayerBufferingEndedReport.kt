package com.quadafen.playplex.reporting.reports

import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player stopped buffering. */
data class PlayerBufferingEndedReport(
    val playheadPositionMillis: Long
) : Report {
    /** The player's events give the playhead as PlayheadMiliSeconds. */
    constructor(playhead: PlayheadMiliSeconds) : this(playhead.value)

    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
