package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The user signed in with a TV provider. */
data class MvpdAuthCompleteReport(
    val mvpdCode: String?,
    val mvpdName: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
