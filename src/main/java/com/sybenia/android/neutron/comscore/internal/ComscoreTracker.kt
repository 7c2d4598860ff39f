/*
 * Turns player and ad playback reports into calls on one injected ComscoreWrapper, the only state
 * this tracker holds. Most report overloads forward to a single wrapper method and pass along the
 * playhead in milliseconds when the report has one. Loading a video item makes two calls in a
 * fixed order, and the seek-event and ad-break-end reports choose their call from a flag.
 */
package com.sybenia.android.neutron.comscore.internal

import com.quadafen.playplex.reporting.reports.PlayerBufferingEndedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlayheadPositionUpdatedReport
import com.quadafen.playplex.reporting.reports.PlayerSeekStartedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.PlayerWindowBackgroundedReport
import com.quadafen.playplex.reporting.reports.PlayerWindowForegroundedReport
import com.quadafen.playplex.reporting.reports.VideoSeekEventReport
import com.quadafen.playplex.reporting.reports.ad.AdBreakEndReport
import com.quadafen.playplex.reporting.reports.ad.AdPlayReport
import com.quadafen.playplex.reporting.reports.ad.AdStartReport
import com.quadafen.playplex.reporting.reports.ad.PlayerPlaybackAdPausedReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injection point shares this instance and therefore the same wrapper.
 */
@Singleton
class ComscoreTracker @Inject constructor(
    private val comscoreWrapper: ComscoreWrapper
) : BaseTracker {

    /**
     * The session is started before the content metadata is sent. The metadata is built from the
     * report by ComscoreVideoItem.fromPlayerViewModelVideoItem.
     */
    override fun report(report: PlayerViewModelDidLoadVideoItemReport) {
        comscoreWrapper.playerSessionStarted()
        comscoreWrapper.updatePlayerContentMetadata(ComscoreVideoItem.fromPlayerViewModelVideoItem(report))
    }

    /**
     * The wrapper receives the playhead position in milliseconds, as the report gives it.
     */
    override fun report(report: PlayerPlaybackStartedReport) {
        comscoreWrapper.playbackStarted(report.playheadPositionMillis)
    }

    /**
     * The ad's metadata is sent when the ad starts. Playback of the ad is reported separately by
     * the AdPlayReport overload.
     */
    override fun report(report: AdStartReport) {
        comscoreWrapper.updateAdMetadata(ComscoreAdItem.fromReportData(report))
    }

    override fun report(report: AdPlayReport) {
        comscoreWrapper.adPlayed()
    }

    /**
     * An ad break that ended without interruptions is reported as ended;
     * otherwise the wrapper is told that the ads were interrupted.
     */
    override fun report(report: AdBreakEndReport) {
        if (report.endedWithoutInterruptions) {
            comscoreWrapper.adEnded()
        } else {
            comscoreWrapper.adsInterrupted()
        }
    }

    /**
     * Pausing an ad goes to adPaused, which is kept apart from the content pause handled by
     * playbackPaused.
     */
    override fun report(report: PlayerPlaybackAdPausedReport) {
        comscoreWrapper.adPaused()
    }

    override fun report(report: PlayerPlaybackPausedReport) {
        comscoreWrapper.playbackPaused()
    }

    override fun report(report: PlayerPlaybackEndedReport) {
        comscoreWrapper.playbackEnded()
    }

    override fun report(report: PlayerBufferingStartedReport) {
        comscoreWrapper.bufferingStarted(report.playheadPositionMillis)
    }

    override fun report(report: PlayerBufferingEndedReport) {
        comscoreWrapper.bufferingEnded(report.playheadPositionMillis)
    }

    override fun report(report: PlayerSeekStartedReport) {
        comscoreWrapper.seekStarted()
    }

    /**
     * A seek event restarts playback reporting only while the video is playing. For example, a
     * seek to 30000 ms while playing calls playbackStarted(30000), but a seek while paused sends
     * nothing.
     */
    override fun report(report: VideoSeekEventReport) {
        if (report.isVideoPlaying) {
            comscoreWrapper.playbackStarted(report.playheadInMillis)
        }
    }

    /**
     * Each position update is forwarded unchanged, with no throttling in this method.
     */
    override fun report(report: PlayerPlayheadPositionUpdatedReport) {
        comscoreWrapper.updatePlayhead(report.playheadPositionMillis)
    }

    /**
     * Foregrounding passes the live-content flag, while backgrounding passes no data.
     */
    override fun report(report: PlayerWindowForegroundedReport) {
        comscoreWrapper.playerWindowForegrounded(report.isContentLive)
    }

    override fun report(report: PlayerWindowBackgroundedReport) {
        comscoreWrapper.playerWindowBackgrounded()
    }
}
