/*
 * Carries a details-tab pick to a tracker, with both the clicked Page and the current Page.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A tab of a details screen was picked. */
data class SimpleDetailsTabClickedReport(
    val clickedPage: Page,
    val currentPage: Page,
    val title: String
) : Report {
    /**
     * Dispatches to the tracker overload for this type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
