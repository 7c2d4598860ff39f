package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The device the app runs on and its connection. */
data class DeviceInfoReport(
    val connectionType: String,
    val clientModelName: String,
    val clientManufacturer: String,
    val clientOS: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
