package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A settings page of the TV app was entered. */
data class TvSettingsPageReport(
    val pageName: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
