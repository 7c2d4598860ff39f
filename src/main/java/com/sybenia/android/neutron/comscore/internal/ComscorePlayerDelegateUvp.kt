/*
 * Turns player callbacks into reports sent to the injected Tracker, with no state of its own, so
 * each event maps to at most one report. Content STARTED_PLAYING and player PLAY both go through
 * handlePlayEvent, which reports a playback start at the playhead position in milliseconds.
 * Buffering start and end also carry the playhead position. Errors and content UNLOADED both
 * produce the same playback-ended report. Of ad events, only a pause is reported.
 */
package com.sybenia.android.neutron.comscore.internal

import com.sybenia.shared.core.doNothing
import com.ralleria.android.neutron.modulesapi.comscore.ComscorePlayerDelegate
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PlayerBufferingEndedReport
import com.quadafen.playplex.reporting.reports.PlayerBufferingStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.ad.PlayerPlaybackAdPausedReport
import com.quadafen.util.PlayerException

internal class ComscorePlayerDelegateUvp(private val tracker: Tracker) : ComscorePlayerDelegate {

    override fun onError(exception: PlayerException) {
        // An error is reported as the end of playback, the same report that content UNLOADED
        // sends.
        tracker.report(PlayerPlaybackEndedReport)
    }

    override fun onContentEvent(event: ContentEvent) {
        // Only these four content event types produce a report; every other type is dropped.
        when (event.type) {
            ContentEvent.Type.STARTED_PLAYING -> handlePlayEvent(event.playhead)
            ContentEvent.Type.UNLOADED -> tracker.report(PlayerPlaybackEndedReport)
            ContentEvent.Type.BUFFERING -> tracker.report(PlayerBufferingStartedReport(event.playhead.milliseconds))
            ContentEvent.Type.BUFFERED -> tracker.report(PlayerBufferingEndedReport(event.playhead.milliseconds))
            else -> doNothing
        }
    }

    override fun onAdEvent(event: AdEvent) {
        // Only an ad pause is reported here; other ad event types send nothing.
        if (event.type == AdEvent.Type.PAUSE) {
            tracker.report(PlayerPlaybackAdPausedReport)
        }
    }

    override fun onPlayerEvent(event: PlayerEvent) {
        when (event.type) {
            PlayerEvent.Type.PLAY -> handlePlayEvent(event.playhead)
            PlayerEvent.Type.PAUSE -> handlePauseEvent()
            else -> {
                // Other events ignored
            }
        }
    }

    /**
     * Shared by the content and player event paths, so a content start and a player PLAY send the
     * same report with the current playhead.
     */
    private fun handlePlayEvent(playhead: ContentPlayhead) {
        tracker.report(PlayerPlaybackStartedReport(playhead.milliseconds))
    }

    private fun handlePauseEvent() {
        tracker.report(PlayerPlaybackPausedReport)
    }
}
