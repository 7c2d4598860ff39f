/*
 * A singleton with no fields, so every use shares the one instance.
 */
package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An ad was paused. */
object PlayerPlaybackAdPausedReport : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
