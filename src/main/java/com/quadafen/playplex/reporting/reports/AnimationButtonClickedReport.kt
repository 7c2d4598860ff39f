/*
 * Reports a press of an animation button by its animation id.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** An animation button was pressed. */
data class AnimationButtonClickedReport(
    val animationId: String
) : Report {
    /**
     * Calls the tracker's report overload chosen for this report's static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
