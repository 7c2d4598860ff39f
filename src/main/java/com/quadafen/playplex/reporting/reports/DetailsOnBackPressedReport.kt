package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** Back was pressed on a details screen. */
class DetailsOnBackPressedReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
