package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The sign-out button of a page was pressed. */
data class AccountSignOutButtonClickedReport(val pageName: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
