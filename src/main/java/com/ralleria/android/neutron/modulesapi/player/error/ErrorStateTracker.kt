/*
 * Declares a player-delegate interface in which every override shown forwards its arguments
 * unchanged to the inherited implementation in VMNPlayerDelegate, so it adds no behavior of its
 * own. Kotlin allows a super call from an interface only to a member that has a body, so each
 * callback listed here must already have a default implementation in VMNPlayerDelegate. A class
 * that implements ErrorStateTracker therefore has to override only the callbacks it needs. No
 * state is kept here, and nothing here requires the callbacks to arrive in any particular order.
 */
package com.ralleria.android.neutron.modulesapi.player.error

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.api.video.event.UserEvent
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.StreamSession
import com.quadafen.util.PlayerException
import java.net.URI

/**
 * An implementer that overrides one of these methods and still wants the parent behavior should
 * call super. That call runs the forwarding body here, which then reaches the VMNPlayerDelegate
 * default.
 */
interface ErrorStateTracker : VMNPlayerDelegate {

    /**
     * The plain super call resolves to VMNPlayerDelegate because it is the only supertype. If a
     * second supertype declared the same member, the call would have to be written as
     * super<VMNPlayerDelegate> to compile.
     */
    override fun didStartContentItem(data: PreparedContentItem.Data) {
        super.didStartContentItem(data)
    }

    override fun onPlayerEvent(event: PlayerEvent) {
        super.onPlayerEvent(event)
    }

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        super.onPlayerLifecycleEvent(event)
    }

    override fun onAdEvent(event: AdEvent) {
        super.onAdEvent(event)
    }

    override fun onAdPodEvent(event: AdPodEvent) {
        super.onAdPodEvent(event)
    }

    override fun onChapterEvent(event: ChapterEvent) {
        super.onChapterEvent(event)
    }

    override fun onContentEvent(event: ContentEvent) {
        super.onContentEvent(event)
    }

    override fun onUserEvent(event: UserEvent) {
        super.onUserEvent(event)
    }

    /**
     * This callback takes no arguments, so an override cannot learn from the call itself which
     * item is about to load.
     */
    override fun willLoadContentItem() {
        super.willLoadContentItem()
    }

    /**
     * startPosition is passed on as received and is neither read nor checked here, so any
     * validation belongs to the parent default or to an implementer.
     */
    override fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition) {
        super.didLoadContentItem(data, startPosition)
    }

    override fun didUnloadContentItem(data: PreparedContentItem.Data, endPosition: PlayheadPosition) {
        super.didUnloadContentItem(data, endPosition)
    }

    override fun didStartStreamSession(session: StreamSession) {
        super.didStartStreamSession(session)
    }

    /**
     * onError and didEncounterError both take a PlayerException and both only forward it. Nothing
     * here connects the two, so an implementer that wants to cover both paths must override each
     * one.
     */
    override fun onError(exception: PlayerException) {
        super.onError(exception)
    }

    override fun didEncounterError(exception: PlayerException) {
        super.didEncounterError(exception)
    }

    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        super.willSeek(data, interval)
    }

    override fun instanceClickthroughTriggered(url: URI) {
        super.instanceClickthroughTriggered(url)
    }

    override fun willBeginAds() {
        super.willBeginAds()
    }

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {
        super.didBeginAds(data, adPod)
    }

    /**
     * podComplete is forwarded exactly as received and is not derived from adPod at this layer.
     */
    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, podComplete: Boolean) {
        super.didEndAds(data, adPod, podComplete)
    }

    override fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad) {
        super.didBeginAdInstance(data, adPod, adPlaying)
    }

    /**
     * completed arrives alongside adPlaying and is forwarded without being combined with any other
     * value here.
     */
    override fun didEndAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad, completed: Boolean) {
        super.didEndAdInstance(data, adPod, adPlaying, completed)
    }

    override fun willReturnToContent() {
        super.willReturnToContent()
    }

    override fun didStartChapter(data: PreparedContentItem.Data, chapter: Chapter, position: PlayheadPosition) {
        super.didStartChapter(data, chapter, position)
    }

    override fun didEndChapter(data: PreparedContentItem.Data, chapter: Chapter, complete: Boolean, position: PlayheadPosition) {
        super.didEndChapter(data, chapter, complete, position)
    }

    override fun didLoadChapter(data: PreparedContentItem.Data, chapter: Chapter) {
        super.didLoadChapter(data, chapter)
    }

    override fun didUnloadChapter(data: PreparedContentItem.Data, chapter: Chapter) {
        super.didUnloadChapter(data, chapter)
    }

    override fun didRenderFirstFrame(data: PreparedContentItem.Data) {
        super.didRenderFirstFrame(data)
    }

    override fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        super.didStall(data, playheadPosition)
    }

    /**
     * The ad-stall callbacks take no arguments, so unlike didStall, an override cannot tell from
     * the call which item or position stalled.
     */
    override fun didStallAd() {
        super.didStallAd()
    }

    override fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        super.didEndStall(data, playheadPosition)
    }

    override fun didEndStallAd() {
        super.didEndStallAd()
    }

    /**
     * From here on, the ad callbacks identify the ad only by a Long id rather than by an Ad
     * object.
     */
    override fun didPlayAd(adId: Long) {
        super.didPlayAd(adId)
    }

    override fun didStopAd(adId: Long) {
        super.didStopAd(adId)
    }

    /**
     * adPlayheadPosition is a raw Long passed through as is, with no unit conversion at this
     * layer.
     */
    override fun didProgressAd(adId: Long, adPlayheadPosition: Long) {
        super.didProgressAd(adId, adPlayheadPosition)
    }

    override fun didClickAd(adId: Long) {
        super.didClickAd(adId)
    }

    override fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        super.didSeek(data, interval)
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        super.didStop(data, position)
    }

    override fun didEndContentItem(data: PreparedContentItem.Data, viewComplete: Boolean) {
        super.didEndContentItem(data, viewComplete)
    }

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        super.didPlay(data, position)
    }

    /**
     * tptEvent is forwarded unchanged, and interval is handed on without being inspected.
     */
    override fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, tptEvent: Boolean) {
        super.didProgress(data, interval, tptEvent)
    }

    /**
     * tagData is passed to the parent as the same ByteArray reference, and no copy is made at this
     * layer.
     */
    override fun didSeeTemporalTag(data: PreparedContentItem.Data, position: PlayheadPosition, key: String, tagData: ByteArray) {
        super.didSeeTemporalTag(data, position, key, tagData)
    }

}
