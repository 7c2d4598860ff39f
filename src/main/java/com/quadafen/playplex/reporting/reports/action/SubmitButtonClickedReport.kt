package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The submit button of a page's form was pressed. */
data class SubmitButtonClickedReport(val pageName: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
