package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * A media token for playback could not be had: through a TV provider ([isMvpd], with its
 * [cobranding]) or a store subscription, and the backend's [errorCode] when it answered.
 */
data class MediaTokenFetchErrorReport(
    val isMvpd: Boolean,
    val cobranding: String?,
    val errorCode: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
