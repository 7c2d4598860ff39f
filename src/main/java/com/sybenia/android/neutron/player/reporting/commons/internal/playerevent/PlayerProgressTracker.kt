/*
 * Turns periodic progress callbacks for ads and content into progress-marker reports sent through
 * the injected Tracker. Both public entry points feed the private report method. It filters by
 * video descriptor and fires only on playheads that are positive multiples of the configured
 * interval. It also skips a playhead equal to the one seen just before. As a singleton, the
 * instance's playhead fields are shared by every caller that receives it, and ad and content
 * callbacks overwrite the same last-playhead value.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.playerevent

import com.sybenia.android.neutron.player.reporting.commons.internal.getMgidString
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.api.video.playhead.PlayheadSeconds
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.AdMetadata
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerProgressTracker @Inject constructor(
    private val tracker: Tracker,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) {
    private var lastEventPlayheadReceived: PlayheadSeconds? = null
    /**
     * Read once, on first use, so later configuration changes are not seen; a null interval turns
     * markers off, because matchesInterval then falls back to false.
     */
    private val progressReportInterval: Int? by lazy {
        appConfigurationHolder.get().eventCollectorConfig?.progressMarkerTimeInterval
    }

    /**
     * Exposes current playhead of the content video. NOT the ad!
     */
    private var _currentVideoPlayheadInSeconds: PlayheadSeconds = PlayheadSeconds(0)
    /**
     * Stays at zero until the first onProgressEvent call.
     */
    val playHead: PlayheadSeconds
        get() = _currentVideoPlayheadInSeconds

    fun onAdProgressEvent(adPlayhead: Long, videoItemData: VideoItemData, adMetadata: AdMetadata?) {
        // Ad progress without metadata is dropped and leaves lastEventPlayheadReceived unchanged.
        adMetadata?.let {
            report(
                playhead = PlayheadSeconds(adPlayhead),
                videoDescriptor = videoItemData.videoDescriptor,
                mgid = videoItemData.getMgidString(),
                metadata = it
            )
        }
    }

    fun onProgressEvent(
        data: VideoItemData,
        playhead: ContentPlayhead,
        metadata: ContentMetadata
    ) {
        // Stored before any filtering, so playHead follows content progress even for descriptors
        // that report ignores.
        _currentVideoPlayheadInSeconds = playhead.seconds
        report(
            playhead = playhead.seconds,
            videoDescriptor = data.videoDescriptor,
            mgid = data.getMgidString(),
            metadata = metadata
        )
    }

    private fun report(
        playhead: PlayheadSeconds,
        videoDescriptor: String,
        mgid: String,
        metadata: Metadata
    ) {

        // Untracked descriptors return before lastEventPlayheadReceived is updated, so they never
        // affect duplicate suppression.
        if (!TRACKED_DESCRIPTORS.contains(videoDescriptor)) {
            return
        }

        // Example: with interval 30, playhead 60 gives 60 % 30 == 0 and matches, while 45 does
        // not.
        val matchesInterval = progressReportInterval?.let { playhead.value % it == 0 } ?: false
        // Zero is excluded even though 0 % interval is 0, and a playhead equal to the previous one
        // is skipped.
        if (matchesInterval && playhead.value > 0 && playhead != lastEventPlayheadReceived) {
            tracker.report(
                VideoPlaybackEventReport.VideoProgressMarkerEventReport(
                    videoId = mgid,
                    metadata = metadata
                )
            )
        }
        // Updated on every tracked call, including ones that report nothing, so only back-to-back
        // repeats are suppressed: playheads 60, 61, 60 report twice.
        lastEventPlayheadReceived = playhead
    }
}
