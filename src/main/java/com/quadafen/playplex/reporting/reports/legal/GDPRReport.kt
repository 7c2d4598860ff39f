package com.quadafen.playplex.reporting.reports.legal

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The privacy (GDPR) preferences were opened from the settings. */
class GDPRReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
