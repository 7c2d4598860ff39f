package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * An element that goes on to another page was clicked on a page.
 */
data class NavigationClickedReport(
    val pageView: EdenPageDataContract,
    val elementRef: UiElement,
    val metadata: Metadata? = null,
    val destinationPageView: EdenPageDataContract? = null
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
