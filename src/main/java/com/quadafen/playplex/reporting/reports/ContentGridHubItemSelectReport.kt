/*
 * Carries a collection-grid pick to a tracker, with position, destination and item type as plain
 * strings set by the caller.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An item of a collection grid was picked. */
data class ContentGridHubItemSelectReport(
    val pageName: String,
    val itemName: String,
    val position: String,
    val destination: String,
    val itemType: String
) : Report {
    /**
     * Dispatches to the tracker overload for this type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
