/*
 * Maps player ContentEvent and PlayerEvent objects to the concrete Report types sent through a
 * Tracker, with one stateless builder per kind of event. Every builder identifies the video by the
 * mgid string of the event's video data. Most builders also take a position from
 * event.playhead.seconds. Callers such as TrackPlayerEvent choose the builder by event type and
 * pass its result straight to Tracker.report.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.playerevent

import com.sybenia.android.neutron.player.reporting.commons.internal.getMetadataReport
import com.sybenia.android.neutron.player.reporting.commons.internal.getMgidString
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.reports.PlayerSeekStartedReport
import com.quadafen.playplex.reporting.reports.VideoFinishedReport
import com.quadafen.playplex.reporting.reports.VideoLoadedReport
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
import com.quadafen.playplex.reporting.reports.VideoSeekEventReport

object PlayerReportFactory {

    /**
     * Declared to return the general Report type; duration is taken from the event's playhead
     * seconds, not from a duration field of the video data.
     */
    fun createVideoLoadedReport(event: ContentEvent): Report =
        VideoLoadedReport(
            videoId = event.videoData.getMgidString(),
            duration = event.playhead.seconds,
            fullEpisode = event.videoData.isFullEpisode,
            ssai = event.videoData.isSsai,
            thumbnail = event.videoData.hasThumbnails,
            cdn = event.videoData.cdn
        )

    /**
     * Metadata comes from the event's getMetadataReport extension; the resume and pause reports
     * carry only an id and a playhead.
     */
    fun createContentStartReport(event: ContentEvent) =
        VideoPlaybackEventReport.VideoContentStartReport(
            videoId = event.videoData.getMgidString(),
            metadata = event.getMetadataReport()
        )

    /**
     * Built the same way as the content-start report, with the same id and metadata sources.
     */
    fun createContentEndReport(event: ContentEvent) =
        VideoPlaybackEventReport.VideoContentEndReport(
            videoId = event.videoData.getMgidString(),
            metadata = event.getMetadataReport(),
        )

    /**
     * As in the loaded report, duration is the event's playhead seconds.
     */
    fun createVideoFinishedReport(event: ContentEvent) =
        VideoFinishedReport(
            videoId = event.videoData.getMgidString(),
            duration = event.playhead.seconds,
            fullEpisode = event.videoData.isFullEpisode
        )

    /**
     * Builds the same report as the PlayerEvent overload below; Kotlin picks the overload from the
     * static type of the argument.
     */
    fun createVideoPlayReport(event: ContentEvent) =
        VideoPlaybackEventReport.VideoResumeEventReport(
            videoId = event.videoData.getMgidString(),
            playHead = event.playhead.seconds
        )

    /**
     * Called by TrackPlayerEvent for PAUSE events.
     */
    fun createVideoPauseReport(event: PlayerEvent) =
        VideoPlaybackEventReport.VideoPauseEventReport(
            videoId = event.videoData.getMgidString(),
            playHead = event.playhead.seconds
        )

    /**
     * Called by TrackPlayerEvent for PLAY events.
     */
    fun createVideoPlayReport(event: PlayerEvent) =
        VideoPlaybackEventReport.VideoResumeEventReport(
            videoId = event.videoData.getMgidString(),
            playHead = event.playhead.seconds
        )

    /**
     * playWhenReady copies the event's willPlayWhenReady flag.
     */
    fun createPlayerSeekStartedReport(event: ContentEvent) =
        PlayerSeekStartedReport(
            videoId = event.videoData.getMgidString(),
            playhead = event.playhead.seconds,
            playWhenReady = event.willPlayWhenReady
        )

    /**
     * Both seek bounds are read from the same playhead, so an event at 42 seconds gives start 42
     * and end 42.
     */
    fun createVideoSeekReport(event: ContentEvent) =
        VideoSeekEventReport(
            videoId = event.videoData.getMgidString(),
            seekStartSeconds = event.playhead.seconds,
            seekEndSeconds = event.playhead.seconds,
            playWhenReady = event.willPlayWhenReady
        )
}
