package com.quadafen.playplex.reporting.reports.upsell

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player end card's upsell was dismissed. */
data class UpSellPlayerDismissedReport(
    val actPageName: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
