/*
 * Holds a finished video's mgid and its playhead in whole seconds.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A video played to its end. */
data class VideoFinishedReport(
    val mgid: String,
    val playheadInSeconds: Int
) : Report {
    /**
     * Hands itself to the tracker's report overload for this type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
