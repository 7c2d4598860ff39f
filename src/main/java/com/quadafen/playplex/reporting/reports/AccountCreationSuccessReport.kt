package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An account was created. */
class AccountCreationSuccessReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
