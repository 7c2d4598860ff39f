package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker
import java.util.Locale

/** The app was opened, in the device's orientation ("landscape", "portrait" or ""). */
data class AppOpenedReport(
    val deviceOrientation: String,
    val appLanguage: String = Locale.getDefault().language
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
