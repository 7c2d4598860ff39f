package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The app hit an error of its own on a page, without the user's doing. */
data class AppTriggeredErrorReport(val edenPageData: EdenPageData, val errorCode: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
