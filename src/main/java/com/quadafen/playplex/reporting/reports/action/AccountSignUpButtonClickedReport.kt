package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The sign-up button of a page was pressed with a valid form. */
data class AccountSignUpButtonClickedReport(val pageName: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
