/*
 * Holds the player page's name, the video's mgid and EntityType, and an optional franchise,
 * franchise id, content container, nav id, related-tray nav and SearchReport; only the first three
 * are required.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player page of a video was entered. */
data class VideoPageEntryReport(
    val pageName: String,
    val mgid: String,
    val entityType: EntityType,
    val franchise: String?,
    val franchiseID: String?,
    val contentContainer: String?,
    val navId: String?,
    val relatedTrayNav: String?,
    val searchReport: SearchReport?
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
