package com.quadafen.playplex.reporting.reports.help

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The help desk's FAQs were opened from the settings. */
class FAQReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
