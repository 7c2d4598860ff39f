package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The winback screen's subscribe offer was picked. */
data class WinbackSubscribeSelectedReport(
    val campaign: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
