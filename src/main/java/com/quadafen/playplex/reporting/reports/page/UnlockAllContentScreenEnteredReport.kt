package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The settings' unlock-all-content (sign-in) entry was opened. */
class UnlockAllContentScreenEnteredReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
