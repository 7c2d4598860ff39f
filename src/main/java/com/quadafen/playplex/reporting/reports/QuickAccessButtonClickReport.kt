package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The details page's quick-access button was clicked: on which page, its action ("watch now"...) and the video it plays. */
data class QuickAccessButtonClickReport(
    val page: Page,
    val accessAction: String,
    val videoTitle: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
