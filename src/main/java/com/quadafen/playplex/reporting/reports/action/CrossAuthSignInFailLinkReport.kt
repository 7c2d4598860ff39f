package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A sign-in with a subscription bought elsewhere failed. */
data class CrossAuthSignInFailLinkReport(
    val subscriptionStore: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
