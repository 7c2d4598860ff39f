/*
 * Holds the save click's link name, an optional nav id and the learning preferences as one string.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The learning preferences were saved. */
data class OnLearningPrefsSaveClickedReport(
    val linkName: String,
    val linkNavId: String?,
    val learningPrefs: String
) : Report {
    /**
     * Hands itself to the tracker's matching report overload.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
