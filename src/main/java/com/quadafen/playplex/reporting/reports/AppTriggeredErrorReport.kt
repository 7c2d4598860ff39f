/*
 * Carries an app error and the page view it hit to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The app hit an error on a page. */
data class AppTriggeredErrorReport(
    val pageView: EdenPageDataContract,
    val errorType: String
) : Report {
    /**
     * Hands itself to the tracker's report overload chosen by this class's static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
