/*
 * Carries a cast connection change, with the page it happened on, to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The cast session connected or disconnected. */
data class ChromecastConnectionReport(
    val isChromecastConnected: Boolean,
    val pageName: String
) : Report {
    /**
     * The tracker's overload is picked by this class's static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
