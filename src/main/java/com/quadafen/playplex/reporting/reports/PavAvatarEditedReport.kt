/*
 * Carries an avatar change to a tracker, with the profile number, the avatar and the changed
 * profile's id.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A profile's avatar was changed. */
data class PavAvatarEditedReport(
    val linkName: String,
    val profileNumber: String,
    val avatar: String,
    val modifiedProfileID: String
) : Report {
    /**
     * The tracker overload is chosen by static type.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
