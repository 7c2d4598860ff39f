package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The device's display changed power or input state. */
data class DeviceDisplayChangedReport(
    val powerState: String,
    val inputState: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
