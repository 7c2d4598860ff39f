package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A subscription was bought: free trial or paid, its store id and whether an intro offer started. */
data class SubscriptionSuccessReport(
    val freeTrial: Boolean?,
    val subscriptionId: String?,
    val introOfferStarted: Boolean?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
