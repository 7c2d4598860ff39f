package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The account's details: how many profiles it holds. */
data class UserDetailsReport(
    val profileCount: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
