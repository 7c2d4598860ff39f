package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker
import org.threeten.bp.Instant

/** The app configuration arrived: when the server made it and when the app received it. */
data class ConfigurationObtainedReport(
    val generationTime: Instant,
    val receiveTime: Instant
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
