/*
 * Names the alert's page; the franchise, channel and alert type stay null when unknown.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * An alert dialog was shown.
 */
data class AlertReport(
    val pageName: String,
    val franchise: String? = null,
    val franchiseId: String? = null,
    val channel: String? = null,
    val alertType: String? = null
) : Report {
    /**
     * Calls the tracker's report overload chosen for AlertReport's static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
