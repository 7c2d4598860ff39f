package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An account creation page was viewed, of its page type. */
data class AccountCreationEnteredReport(val pageName: String, val pageType: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
