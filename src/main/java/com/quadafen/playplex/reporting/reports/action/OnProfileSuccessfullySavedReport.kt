package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A profile was saved: which one, how many the account now has, and the click that saved it. */
data class OnProfileSuccessfullySavedReport(
    val description: String,
    val navId: String,
    val profileLimit: String,
    val profileId: String,
    val avatar: String? = null,
    val birthdate: String? = null,
    val favorites: String? = null
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
