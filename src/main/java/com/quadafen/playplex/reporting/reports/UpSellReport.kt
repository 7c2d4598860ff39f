package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The upsell exit modal was shown. */
class UpSellReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
