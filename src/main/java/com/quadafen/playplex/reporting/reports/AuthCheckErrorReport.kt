package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The start-up's access check failed, with the server's error code when it answered. */
data class AuthCheckErrorReport(val errorCode: String?) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
