package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The user began buying a subscription, of the given product. */
data class BeganD2CFlowReport(
    val sku: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
