package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The settings' contact-support entry was opened. */
class ContactSupportReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
