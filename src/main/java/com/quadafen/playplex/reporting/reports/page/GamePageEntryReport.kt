/*
 * Holds the game's id, title and layout, its collection name and id, and the previous container,
 * all required strings.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A game screen was entered. */
data class GamePageEntryReport(
    val gameId: String,
    val gameTitle: String,
    val gameLayout: String,
    val collection: String,
    val collectionId: String,
    val previousContainer: String
) : Report {
    /**
     * Hands itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
