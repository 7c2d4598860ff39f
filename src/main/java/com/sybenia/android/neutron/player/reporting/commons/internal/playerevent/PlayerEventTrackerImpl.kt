/*
 * Implements PlayerEventTracker by handing each callback to the tracker for that kind of event,
 * with no state or filtering of its own. Ad events and ad-pod events both go to
 * PlayerAdEventTracker, and Kotlin overload resolution on the argument type picks the matching
 * onEvent.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.playerevent

import com.ralleria.android.neutron.modulesapi.player.reporting.PlayerEventTracker
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.model.StreamSession
import javax.inject.Inject

class PlayerEventTrackerImpl @Inject constructor(
    private val trackPlayerEvent: TrackPlayerEvent,
    private val contentTracker: ContentEventTracker,
    private val adEventTracker: PlayerAdEventTracker,
    private val chapterTracker: SegmentTracker,
    private val streamSessionTracker: StreamSessionTracker,
    private val playerLifecycleTracker: PlayerLifecycleEventTracker
) : PlayerEventTracker {

    override fun onPlayerEvent(event: PlayerEvent) {
        // trackPlayerEvent is called like a function, which resolves to an invoke operator on
        // TrackPlayerEvent.
        trackPlayerEvent(event)
    }

    override fun onContentEvent(event: ContentEvent) {
        contentTracker.onEvent(event)
    }

    override fun onAdEvent(event: AdEvent) {
        adEventTracker.onEvent(event)
    }

    override fun onAdPodEvent(event: AdPodEvent) {
        // Resolves to the AdPodEvent overload, which produces break reports rather than per-ad
        // reports.
        adEventTracker.onEvent(event)
    }

    override fun onChapterEvent(event: ChapterEvent) {
        chapterTracker.onEvent(event)
    }

    override fun didStartStreamSession(session: StreamSession) {
        // The session object is passed unchanged to StreamSessionTracker.
        streamSessionTracker.onEvent(session)
    }

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        playerLifecycleTracker.onEvent(event)
    }
}
