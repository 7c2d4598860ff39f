/*
 * Carries an episode pick, with its series, season and grid row and column, to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An episode of a season carousel was picked. */
data class EpisodeClickedReport(
    val seriesName: String,
    val episodeName: String,
    val seasonNumber: Int,
    val row: Int,
    val column: Int
) : Report {
    /**
     * Dispatches to the tracker overload for this type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
