package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The user signed in to an account. */
class AccountSignInSuccessReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
