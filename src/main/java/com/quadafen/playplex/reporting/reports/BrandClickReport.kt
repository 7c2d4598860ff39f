package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A brand of the brand selector was picked. */
data class BrandClickReport(
    val brandName: String,
    val row: Int,
    val column: Int
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
