package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The user signed out of the TV provider [mvpd]. */
data class LogoutReport(val mvpd: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
