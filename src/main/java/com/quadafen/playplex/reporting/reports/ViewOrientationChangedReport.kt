package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The device was turned while the page was shown.
 */
data class ViewOrientationChangedReport(
    val pageViewReport: PageViewReport,
    val orientation: Orientation
) : Report {

    /** An orientation and the code the events carry for it. */
    enum class Orientation(val code: String) {
        PORTRAIT("portrait"),
        LANDSCAPE("landscape")
    }

    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
