package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A device was removed from the account's device list. */
data class DeviceConcurrencyRemoveReport(
    val currentPage: String,
    val actName: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
