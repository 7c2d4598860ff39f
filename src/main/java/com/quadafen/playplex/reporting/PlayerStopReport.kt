package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player stopped playing its content (a null content id when none was loaded). */
data class PlayerStopReport(
    val contentId: String?,
    val playheadInSeconds: Int
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
