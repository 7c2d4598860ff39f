package com.quadafen.playplex.reporting.reports.page

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The splash screen (app loader) was entered. */
class SplashScreenEnteredReport : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
