package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An A/B test notification joined the user to a test group. */
data class AbTestNotificationReport(
    val pageView: EdenPageDataContract,
    val abTestId: String,
    val abTestGroup: String,
    val notificationToken: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
