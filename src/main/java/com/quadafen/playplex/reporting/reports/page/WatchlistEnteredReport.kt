/*
 * Carries no data; as a plain class, instances compare by identity.
 */
package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The manage-watchlist screen was entered. */
class WatchlistEnteredReport : Report {
    /**
     * Hands itself to the tracker's report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
