package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An item of a collection on a details screen was picked. */
data class CollectionItemClickReport(
    val page: Page,
    val title: String,
    val collectionTitle: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
