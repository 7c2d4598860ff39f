package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** Signing out of the TV provider [mvpd] failed, with the server's [errorCode] if any. */
data class LogoutError(val mvpd: String, val errorCode: String?) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
