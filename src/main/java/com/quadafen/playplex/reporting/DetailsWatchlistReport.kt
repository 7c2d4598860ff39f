package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The watchlist button of a details screen was clicked: what it did, to which title, on which tab. */
data class DetailsWatchlistReport(
    val action: WatchlistAction,
    val title: String,
    val tab: Page
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
