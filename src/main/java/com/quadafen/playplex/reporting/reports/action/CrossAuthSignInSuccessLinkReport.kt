package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A sign-in with a subscription bought elsewhere succeeded. */
data class CrossAuthSignInSuccessLinkReport(
    val subPurchasedFrom: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
