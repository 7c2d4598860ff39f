package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The playback events of a video, each for the video's mgid. */
sealed class VideoPlaybackEventReport : Report {
    abstract val mgid: String

    /** Playback was paused at a playhead. */
    data class VideoPauseEventReport(override val mgid: String, val playheadInSeconds: Int) : VideoPlaybackEventReport() {
        override fun sendTo(tracker: BaseTracker) = tracker.report(this)
    }

    /** Playback resumed (or started) at a playhead. */
    data class VideoResumeEventReport(override val mgid: String, val playheadInSeconds: Int) : VideoPlaybackEventReport() {
        override fun sendTo(tracker: BaseTracker) = tracker.report(this)
    }

    /** Playback goes on at a playhead. */
    data class VideoHeartbeatEventReport(override val mgid: String, val playheadInSeconds: Int) : VideoPlaybackEventReport() {
        override fun sendTo(tracker: BaseTracker) = tracker.report(this)
    }

    /** Playback passed one of the video's progress markers. */
    data class VideoProgressMarkerEventReport(override val mgid: String, val metadata: Metadata?) : VideoPlaybackEventReport() {
        override fun sendTo(tracker: BaseTracker) = tracker.report(this)
    }

    /** The content (not an ad) started. */
    data class VideoContentStartReport(override val mgid: String, val metadata: Metadata?) : VideoPlaybackEventReport() {
        override fun sendTo(tracker: BaseTracker) = tracker.report(this)
    }

    /** The content (not an ad) ended. */
    data class VideoContentEndReport(override val mgid: String, val metadata: Metadata?) : VideoPlaybackEventReport() {
        override fun sendTo(tracker: BaseTracker) = tracker.report(this)
    }
}
