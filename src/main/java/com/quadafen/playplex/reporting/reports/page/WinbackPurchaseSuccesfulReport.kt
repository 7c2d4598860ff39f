/*
 * Holds only the winback campaign, which may be null.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The winback purchase succeeded. */
data class WinbackPurchaseSuccesfulReport(
    val campaign: String?
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
