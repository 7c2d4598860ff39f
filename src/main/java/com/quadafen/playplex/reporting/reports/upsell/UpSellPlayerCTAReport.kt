package com.quadafen.playplex.reporting.reports.upsell

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player end card's upsell button was pressed. */
data class UpSellPlayerCTAReport(
    val url: String?,
    val actPageName: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
