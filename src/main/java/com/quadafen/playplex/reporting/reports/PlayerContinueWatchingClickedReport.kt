package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The player's next button was pressed. */
class PlayerContinueWatchingClickedReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
