/*
 * A stateless singleton, so every pause is reported through the one shared instance.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** Playback was paused. */
object PlayerPlaybackPausedReport : Report {
    /**
     * Dispatches to the tracker overload for this object.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
