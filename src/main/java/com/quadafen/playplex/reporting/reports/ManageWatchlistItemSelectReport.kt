/*
 * Carries a manage-watchlist pick to a tracker, with position, destination and item type as
 * strings.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An item of the manage-watchlist screen was picked. */
data class ManageWatchlistItemSelectReport(
    val itemName: String,
    val destination: String,
    val position: String,
    val itemType: String
) : Report {
    /**
     * Dispatches to the tracker overload for this type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
