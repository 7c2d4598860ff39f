/*
 * Holds the paused ad's id, content mgid and playhead; adPlayhead is read through
 * adPlayheadTimeUnit, so 1500 with MILLISECONDS is 1.5 seconds.
 */
package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker
import java.util.concurrent.TimeUnit

/** An ad was paused. */
data class AdPauseReport(
    val adId: String,
    val mgid: String,
    val adPlayhead: Long,
    val creativeRef: String?,
    val adPlayheadTimeUnit: TimeUnit
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
