/*
 * Carries one xAPI statement, already serialized as JSON text, to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A learning activity's xAPI statement. */
data class LearningEventReport(
    val xApiJson: String
) : Report {
    /**
     * The tracker overload is chosen statically.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
