package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The user began signing in with a TV provider. */
data class MvpdAuthStartReport(
    val mvpdCode: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
