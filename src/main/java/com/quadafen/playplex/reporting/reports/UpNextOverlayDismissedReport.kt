/*
 * Carries the overlay dismissal's parameters, keyed by ReportingNames, to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The up-next overlay was dismissed. */
data class UpNextOverlayDismissedReport(
    val params: Map<ReportingNames, String>
) : Report {
    /**
     * The tracker's report overload is chosen by this class's static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
