package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A profile management page was viewed, in its section of the app. */
data class ProfileManagementPageViewReport(val pageName: String, val section: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
