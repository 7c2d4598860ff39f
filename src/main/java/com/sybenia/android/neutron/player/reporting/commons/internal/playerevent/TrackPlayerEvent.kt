/*
 * Reports play and pause player events to the Tracker, using PlayerReportFactory to build each
 * report.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.playerevent

import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.playplex.reporting.Tracker
import javax.inject.Inject

class TrackPlayerEvent @Inject constructor(
    private val tracker: Tracker
) {
    /**
     * Called as trackPlayerEvent(event); any type other than PLAY or PAUSE reaches the else branch
     * and sends nothing.
     */
    operator fun invoke(event: PlayerEvent) {
        when (event.type) {
            PlayerEvent.Type.PLAY -> {
                tracker.report(PlayerReportFactory.createVideoPlayReport(event))
            }
            PlayerEvent.Type.PAUSE -> {
                tracker.report(PlayerReportFactory.createVideoPauseReport(event))
            }
            else -> Unit
        }
    }
}
