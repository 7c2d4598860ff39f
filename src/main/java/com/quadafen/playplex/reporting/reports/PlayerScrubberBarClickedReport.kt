/*
 * Carries the scrubber use to a tracker as a map from ReportingNames keys to string values.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player's scrubber bar was used. */
data class PlayerScrubberBarClickedReport(
    val parameters: Map<ReportingNames, String>
) : Report {
    /**
     * Dispatches to the tracker overload for this type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
