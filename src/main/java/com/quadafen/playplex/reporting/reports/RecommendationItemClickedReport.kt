package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A recommended item of the player's up-next module was picked. */
data class RecommendationItemClickedReport(
    val actPageName: String,
    val entityType: String,
    val itemPosition: Int?,
    val nextActPageName: String?,
    val recdataSource: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
