package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The user began creating an account. */
class BeganAccountCreationReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
