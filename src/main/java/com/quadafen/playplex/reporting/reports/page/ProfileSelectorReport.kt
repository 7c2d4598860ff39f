package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The profile selector was viewed, under [pageName]. */
data class ProfileSelectorReport(val pageName: String) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
