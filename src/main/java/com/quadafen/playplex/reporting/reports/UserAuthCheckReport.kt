package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The start-up's access check: days since access was granted, expiry and where it was bought. */
data class UserAuthCheckReport(
    val authDays: Long?,
    val isAuthExpired: Boolean,
    val purchasedFrom: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
