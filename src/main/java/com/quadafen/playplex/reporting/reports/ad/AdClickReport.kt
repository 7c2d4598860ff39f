/*
 * Holds the clicked ad's id, the content mgid, and the ad playhead as a raw Long whose unit is in
 * adPlayheadTimeUnit, plus an optional creative, metadata and destination Uri.
 */
package com.quadafen.playplex.reporting.reports.ad

import android.net.Uri
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker
import java.util.concurrent.TimeUnit

/** An ad was clicked, going to its destination. */
data class AdClickReport(
    val adId: String,
    val mgid: String,
    val adPlayhead: Long,
    val creativeRef: String?,
    val metadata: Metadata?,
    val adPlayheadTimeUnit: TimeUnit,
    val destinationUrl: Uri?
) : Report {
    /**
     * Hands itself to the tracker's matching report.
     */
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
