package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A page of the account's change-details screens (e-mail, password) was viewed, of its page type. */
data class AccountChangeUserDetailsReport(val pageName: String, val pageType: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
