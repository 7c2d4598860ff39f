/*
 * Holds the new content's type, title, franchise, episode and season, all nullable strings, so the
 * numbers arrive as text.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The content shown changed. */
data class ContentViewChangeReport(
    val contentType: String?,
    val contentTitle: String?,
    val contentFranchise: String?,
    val contentEpisodeNumber: String?,
    val contentSeasonNumber: String?
) : Report {
    /**
     * Passes itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
