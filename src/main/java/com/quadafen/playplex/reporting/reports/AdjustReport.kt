/*
 * Reports Adjust's attribution parameters, whose values may be null.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The attribution data that Adjust sent. */
data class AdjustReport(
    val params: Map<String, Any?>
) : Report {
    /**
     * Calls the tracker's report overload chosen for AdjustReport's static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
