/*
 * Holds the break's mgid and metadata, both nullable, and whether the break played through without
 * interruption.
 */
package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An ad break ended, played through or interrupted. */
data class AdBreakEndReport(
    val mgid: String?,
    val metadata: Metadata?,
    val endedWithoutInterruptions: Boolean
) : Report {
    /**
     * Dispatches itself to the tracker's report overload.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
