package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An action that Eden hears of by name, with its payload. */
data class EdenGenericActionReport(
    val actionName: String,
    val actionPayload: Map<String, String>
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
