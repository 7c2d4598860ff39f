package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The change-plan page of the subscription management was entered. */
class SubscriptionChangePlanReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
