package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The paywall of the learning preferences was skipped. */
data class LearningPreferencesDismissPaywallReport(
    val linkName: String,
    val linkNavId: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
