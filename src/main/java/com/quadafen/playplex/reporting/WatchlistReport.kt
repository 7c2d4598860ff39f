package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/** Watchlist items were acted on from a page. */
data class WatchlistReport(
    val action: WatchlistAction,
    val title: String,
    val actPageName: String
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
