package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The start-up's country check: the app's country, the located country, language and version. */
data class CountryCheckCallReport(
    val country: String,
    val geoCountry: String,
    val language: String,
    val appName: String,
    val appVersion: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
