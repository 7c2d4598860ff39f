/*
 * Event data for a chapter ending, naming the stream, the chapter and a playhead in whole seconds;
 * sendTo passes it to the tracker overload for this exact type.
 */
package com.quadafen.playplex.reporting.reports.video

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A chapter of a stream ended. */
data class VideoChapterEndReport(
    val streamMgid: String,
    val chapterMgid: String,
    val playheadInSeconds: Int
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
