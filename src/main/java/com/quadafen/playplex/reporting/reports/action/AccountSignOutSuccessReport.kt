package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The user was signed out from a page. */
data class AccountSignOutSuccessReport(val pageName: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
