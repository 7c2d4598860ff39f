/*
 * Converts ad and ad-pod player events into report objects and sends each report to both the
 * tracker and the heartbeat tracker. Pod events become break start or break end reports. Single-ad
 * events become start, play, pause, progress, stop or click reports. Ad PROGRESS events also go to
 * the progress tracker. A null report means nothing is sent at all, which happens for unmapped
 * types and for starts joined partway through. Pod reports reach the tracker before the heartbeat
 * tracker, while ad reports reach the heartbeat tracker first.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.playerevent

import com.sybenia.android.neutron.player.reporting.commons.internal.getAsSeconds
import com.sybenia.android.neutron.player.reporting.commons.internal.getMgidString
import com.sybenia.android.neutron.player.reporting.commons.internal.heartbeat.PlayerHeartbeatTracker
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.data.AdPodData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.AdMetadata
import com.quadafen.playplex.reporting.reports.ad.AdBreakEndReport
import com.quadafen.playplex.reporting.reports.ad.AdBreakStartReport
import com.quadafen.playplex.reporting.reports.ad.AdClickReport
import com.quadafen.playplex.reporting.reports.ad.AdPauseReport
import com.quadafen.playplex.reporting.reports.ad.AdPlayReport
import com.quadafen.playplex.reporting.reports.ad.AdProgressReport
import com.quadafen.playplex.reporting.reports.ad.AdStartReport
import com.quadafen.playplex.reporting.reports.ad.AdStopReport
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PlayerAdEventTracker @Inject constructor(
    private val tracker: Tracker,
    private val playerProgressTracker: PlayerProgressTracker,
    private val heartbeatTracker: PlayerHeartbeatTracker
) {

    fun onEvent(event: AdPodEvent) {
        // A null result covers both unmapped pod types and a POD_STARTED joined partway through.
        // Returning here keeps both trackers from seeing the event.
        val report = toAdBreakReport(event) ?: return


        tracker.report(report)
        heartbeatTracker.report(report)
    }

    fun onEvent(event: AdEvent) {
        val report = toAdReport(event) ?: return

        // The heartbeat tracker gets the report before the tracker here, the reverse of the pod
        // path above.
        heartbeatTracker.report(report)
        tracker.report(report)
        // Reached only for non-null reports. PROGRESS always maps to AdProgressReport, so every
        // progress event gets here.
        reportProgressTracker(event)
    }

    private fun reportProgressTracker(event: AdEvent) {
        if (event.type == AdEvent.Type.PROGRESS) {
            with(event) {
                playerProgressTracker.onAdProgressEvent(
                    adPlayhead = adPlayhead,
                    videoItem = videoItem,
                    metadata = buildAdMetadata(videoItem)
                )
            }
        }
    }

    /**
     * Every field is computed up front for each event, including types that use only currentTime
     * or that map to null.
     */
    private fun toAdReport(adEvent: AdEvent): Report? {
        val adId = adEvent.adData.id
        val totalTime = getAsSeconds(adEvent.adData.duration)
        val currentTime = getAsSeconds(adEvent.adPlayhead)
        val isLiveContent = adEvent.videoItem.isLive
        val mgidString = getMgidString(adEvent.videoItem)
        val adCreativeId = adEvent.adData.creativeId
        val adType = getAdType(adEvent.podData.adPodType)
        val metadata = buildAdMetadata(adEvent.videoItem)
        // Given to each report together with totalTime and currentTime, which come from
        // getAsSeconds.
        val timeUnit = TimeUnit.SECONDS
        val clickThruUrl = adEvent.adData.clickThroughUrl

        return when (adEvent.type) {
            AdEvent.Type.STARTED -> {
                // Joining partway through sends no start report, yet later PLAY, PROGRESS and stop
                // events for the same ad are still reported.
                if (adEvent.joinedInTheMiddle) {
                    null
                } else {
                    AdStartReport(
                        adId,
                        totalTime,
                        isLiveContent,
                        mgidString,
                        adCreativeId,
                        adType,
                        currentTime,
                        metadata,
                        timeUnit
                    )
                }
            }

            AdEvent.Type.PLAY -> {
                AdPlayReport(
                    adId,
                    mgidString,
                    currentTime,
                    adCreativeId,
                    timeUnit
                )
            }

            AdEvent.Type.PAUSE -> {
                AdPauseReport(
                    adId,
                    mgidString,
                    currentTime,
                    adCreativeId,
                    timeUnit
                )
            }

            AdEvent.Type.PROGRESS -> {
                AdProgressReport(currentTime)
            }

            // Natural completion and interruption produce the same stop report here, while the pod
            // path tells them apart with a true or false flag.
            AdEvent.Type.ENDED, AdEvent.Type.INTERRUPTED -> {
                AdStopReport(
                    adId,
                    mgidString,
                    currentTime,
                    adCreativeId,
                    metadata,
                    timeUnit
                )
            }

            AdEvent.Type.CLICKED -> {
                AdClickReport(
                    adId,
                    mgidString,
                    currentTime,
                    adCreativeId,
                    metadata,
                    timeUnit,
                    clickThruUrl
                )
            }

            // RESUME builds the same AdPlayReport as PLAY.
            AdEvent.Type.RESUME -> {
                AdPlayReport(
                    adId,
                    mgidString,
                    currentTime,
                    adCreativeId,
                    timeUnit
                )
            }

            else -> null
        }
    }

    private fun toAdBreakReport(adPodEvent: AdPodEvent): Report? {
        val mgidString = getMgidString(adPodEvent.metadata)
        // toSeconds truncates, so a content position of 90500 ms gives 90.
        val startTime =
            TimeUnit.MILLISECONDS.toSeconds(adPodEvent.currentContentPosition).toInt()
        val metadata = buildAdMetadata(adPodEvent.metadata)

        return when (adPodEvent.type) {
            AdPodEvent.Type.POD_STARTED -> {
                if (adPodEvent.joinedInTheMiddle) {
                    null
                } else {
                    AdBreakStartReport(
                        mgidString,
                        startTime,
                        metadata,
                        getAdType(adPodEvent.adPodData.adPodType)
                    )
                }
            }

            AdPodEvent.Type.POD_ENDED -> {
                // The third argument is true for a pod that ended and false for a pod that was
                // interrupted.
                AdBreakEndReport(mgidString, metadata, true)
            }

            AdPodEvent.Type.POD_INTERRUPTED -> {
                AdBreakEndReport(mgidString, metadata, false)
            }

            else -> null
        }
    }

    private fun buildAdMetadata(videoItem: VideoItemData): AdMetadata? {
        // All three ids must be non-empty, otherwise the result is null; an empty chapterId alone
        // gives null. The mapping is chapterId to seasonEpisodeId, episodeId to showId and
        // clientId to networkId.
        val metadata =
            if (videoItem.clientId.isNotEmpty() && videoItem.episodeId.isNotEmpty() && videoItem.chapterId.isNotEmpty()) {
                AdMetadata(
                    seasonEpisodeId = videoItem.chapterId,
                    showId = videoItem.episodeId,
                    networkId = videoItem.clientId
                )
            } else {
                null
            }
        return metadata
    }

    private fun getAdType(type: AdPodData.AdPodType): AdStartReport.AdType {
        // The when has no else branch, so a new AdPodType value breaks compilation until it is
        // mapped here.
        return when (type) {
            AdPodData.AdPodType.PRE_ROLL -> AdStartReport.AdType.PRE_ROLL
            AdPodData.AdPodType.MID_ROLL -> AdStartReport.AdType.MID_ROLL
            AdPodData.AdPodType.POST_ROLL -> AdStartReport.AdType.POST_ROLL
            AdPodData.AdPodType.TYPE_UNSET -> AdStartReport.AdType.TYPE_UNSET
        }
    }
}
