/*
 * Turns each content playback event into reporting calls. Most event types become a report built
 * by PlayerReportFactory and sent to the tracker. PROGRESS goes to the progress tracker with the
 * playhead and metadata. Heartbeat reporting starts on STARTED and STARTED_PLAYING and stops on
 * ENDED and CLOSED. Live simulcast content skips only the start and end reports and still starts
 * and stops heartbeats.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.playerevent

import com.sybenia.android.neutron.player.reporting.commons.internal.getMetadataReport
import com.sybenia.android.neutron.player.reporting.commons.internal.getMgidString
import com.sybenia.android.neutron.player.reporting.commons.internal.heartbeat.PlayerHeartbeatTracker
import com.sybenia.shared.core.doNothing
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.playplex.reporting.Tracker
import javax.inject.Inject

class ContentEventTracker @Inject constructor(
    private val tracker: Tracker,
    private val playerProgressTracker: PlayerProgressTracker,
    private val heartbeatTracker: PlayerHeartbeatTracker
) {

    /**
     * Both conditions must hold: a non-live video whose descriptor is "simulcast" is not treated
     * as simulcast and still gets start and end reports.
     */
    private fun isSimulcast(event: ContentEvent) = event.videoData.videoDescriptor == "simulcast"
            && event.videoData.isLive



    fun onEvent(event: ContentEvent) {
        when (event.type) {
            ContentEvent.Type.STARTED -> {
                // No start report is sent when the viewer joined partway through, but heartbeats
                // still start below in that case.
                if (!isSimulcast(event) && !event.joinedInTheMiddle) {
                    tracker.report(PlayerReportFactory.createContentStartReport(event))
                }
                heartbeatTracker.startVideoHeartbeatsReporting(getMgidString(event.videoData))
            }
            ContentEvent.Type.ENDED -> {
                // Heartbeats stop before the simulcast check, so simulcast content stops them even
                // though it sends no end report.
                heartbeatTracker.stopHeartbeatReporting()
                if (!isSimulcast(event)) {
                    tracker.report(PlayerReportFactory.createContentEndReport(event))
                }
            }
            ContentEvent.Type.PROGRESS -> {
                with(event) {
                    playerProgressTracker.onProgressEvent(
                        videoData = videoData,
                        playheadTimeMs = playhead,
                        metadata = getMetadataReport(event)
                    )
                }
            }
            ContentEvent.Type.SEEKING -> {
                tracker.report(PlayerReportFactory.createPlayerSeekStartedReport(event))
            }
            ContentEvent.Type.SOUGHT -> {
                tracker.report(PlayerReportFactory.createVideoSeekReport(event))
            }
            // This starts heartbeats a second time after STARTED has already done so. The effect
            // depends on how PlayerHeartbeatTracker handles a repeated start.
            ContentEvent.Type.STARTED_PLAYING -> {
                tracker.report(PlayerReportFactory.createVideoPlayReport(event))
                heartbeatTracker.startVideoHeartbeatsReporting(getMgidString(event.videoData))
            }
            ContentEvent.Type.INFO -> {
                tracker.report(PlayerReportFactory.createVideoLoadedReport(event))
            }
            // Unlike ENDED, this always sends its report, with no simulcast check.
            ContentEvent.Type.CLOSED -> {
                heartbeatTracker.stopHeartbeatReporting()
                tracker.report(PlayerReportFactory.createVideoFinishedReport(event))
            }
            else -> doNothing
        }
    }
}
