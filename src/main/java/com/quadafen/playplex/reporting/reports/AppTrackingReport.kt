package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The app's tracking ids and attribution, with the campaign (the opening deep link) if any.
 */
data class AppTrackingReport(
    val appTrackerIdsMap: Map<String, String>,
    val adjustTrackerData: AdjustTrackerData?,
    val campaign: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
