package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The home screen's privacy button was clicked.
 */
class PrivacyButtonClickedReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
