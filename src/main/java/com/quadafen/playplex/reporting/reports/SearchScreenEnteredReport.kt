/*
 * A field-less report, so its instances carry nothing beyond their type.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The search screen was entered. */
class SearchScreenEnteredReport : Report {
    /**
     * The tracker overload is chosen by static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
