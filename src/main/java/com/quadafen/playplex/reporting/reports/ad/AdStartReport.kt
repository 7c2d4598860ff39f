package com.quadafen.playplex.reporting.reports.ad

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker
import java.util.concurrent.TimeUnit

/** An ad started: its id and length, the content it plays in and its place in the content. */
data class AdStartReport(
    val id: String,
    val duration: Long,
    val isLive: Boolean,
    val contentId: String,
    val creativeId: String?,
    val adType: AdType,
    val playheadInSeconds: Int,
    val metadata: Metadata?,
    val durationTimeUnit: TimeUnit = TimeUnit.SECONDS
) : Report {
    /** Where an ad plays: before, inside or after the content. */
    enum class AdType { PRE_ROLL, MID_ROLL, POST_ROLL, UNKNOWN }

    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
