package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An account was created, as seen on the success page of its page type. */
data class AccountCreationSuccessReport(val pageName: String, val pageType: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
