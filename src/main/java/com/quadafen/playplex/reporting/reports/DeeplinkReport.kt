package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The app was opened through a deep link, with its campaign and attribution. */
data class DeeplinkReport(
    val deeplink: String?,
    val campaign: String?,
    val adjustTrackerData: AdjustTrackerData?,
    val source: String? = null,
    val destinationPageName: String? = null,
    val vidTitle: String? = null
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
