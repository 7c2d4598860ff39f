/*
 * Turns player callbacks into one stream of VideoPlayerEvent values. Each callback method pushes a
 * single event onto a shared PublishSubject, keeping at most a flag, a live marker, an id or a
 * seek target from its arguments. The typed properties filter that one stream by event class, so
 * their subscribers see only that class, in push order. Subscribers receive only events pushed
 * after they subscribe; nothing is replayed.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemStarted
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndChapter
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndStall
import com.ralleria.android.neutron.modulesapi.videoplayer.DidSeek
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStall
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStartChapter
import com.ralleria.android.neutron.modulesapi.videoplayer.Loading
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgressAd
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.WillSeek
import com.quadafen.android.neutron.player.commons.getMgid
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

class VideoPlayerEventBusImpl : VideoPlayerEventHandler {

    /**
     * A PublishSubject keeps no buffer, so an event pushed while nobody is subscribed is lost. The
     * subject is not serialized, so the callbacks are expected to arrive one at a time, per the Rx
     * contract for onNext.
     */
    private val subject: Subject<VideoPlayerEvent> = PublishSubject.create()

    /**
     * Typed as Observable, so the handler interface offers subscription only, and events enter
     * only through the callback methods below.
     */
    override val event: Observable<VideoPlayerEvent> = subject

    /**
     * Each read of a typed property builds a new ofType view over the same stream, so two reads
     * give distinct but equivalent observables.
     */
    override val contentItemEndedEvent: Observable<ContentItemEnded>
        get() = event.ofType(ContentItemEnded::class.java)

    override val contentItemStartedEvent: Observable<ContentItemStarted>
        get() = event.ofType(ContentItemStarted::class.java)

    override val adBegan: Observable<AdBegan>
        get() = event.ofType(AdBegan::class.java)

    override val adEnded: Observable<AdEnded>
        get() = event.ofType(AdEnded::class.java)

    override val onProgress: Observable<OnProgress>
        get() = event.ofType(OnProgress::class.java)

    override val onProgressAd: Observable<OnProgressAd>
        get() = event.ofType(OnProgressAd::class.java)

    override val onPlay: Observable<OnPlay>
        get() = event.ofType(OnPlay::class.java)

    override val onStop: Observable<OnStop>
        get() = event.ofType(OnStop::class.java)

    override val onWillSeek: Observable<WillSeek>
        get() = event.ofType(WillSeek::class.java)

    override val onDidSeek: Observable<DidSeek>
        get() = event.ofType(DidSeek::class.java)

    override val onDidStartChapter: Observable<DidStartChapter>
        get() = event.ofType(DidStartChapter::class.java)

    override val onDidEndChapter: Observable<DidEndChapter>
        get() = event.ofType(DidEndChapter::class.java)

    override val onLoading: Observable<Loading>
        get() = event.ofType(Loading::class.java)

    override fun didStartContentItem(data: PreparedContentItem.Data) {
        // The content item data is not used, and the event is a payload-free object.
        subject.onNext(ContentItemStarted)
    }

    override fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) {
        // Only the complete flag from the callback reaches subscribers.
        subject.onNext(ContentItemEnded(complete))
    }

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {
        subject.onNext(AdBegan)
    }

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {
        // The didExitAds flag is carried through, while the ad pod details are dropped.
        subject.onNext(AdEnded(didExitAds))
    }

    override fun didProgress(
        data: PreparedContentItem.Data,
        interval: PlayheadInterval,
        onCredits: Boolean
    ) {
        // The interval and onCredits are dropped, so subscribers learn only that progress
        // happened, not where.
        subject.onNext(OnProgress)
    }

    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        // Both positions are discarded, and the event carries no payload.
        subject.onNext(OnProgressAd)
    }

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        // Subscribers learn whether the playing content type is live, read from the item's content
        // type.
        subject.onNext(OnPlay(data.contentItem.contentType.live))
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        subject.onNext(OnStop)
    }

    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        // The interval's target end is made absolute against the content item and read in
        // milliseconds. For example, an absolute target of 90 seconds is emitted as
        // PlayheadMiliSeconds(90000).
        subject.onNext(WillSeek(PlayheadMiliSeconds(interval.to.asAbsolute(data.contentItem).getPosition(TimeUnit.MILLISECONDS))))
    }
    override fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        // No position is carried, so a subscriber needing the seek target must keep it from the
        // preceding WillSeek.
        subject.onNext(DidSeek)
    }

    override fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        subject.onNext(DidStall)
    }

    override fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        subject.onNext(DidEndStall)
    }

    override fun didStartChapter(
        data: PreparedContentItem.Data,
        chapter: Chapter,
        position: PlayheadPosition
    ) {
        // The id comes from the content item data through getMgid, not from the chapter argument.
        subject.onNext(DidStartChapter(data.getMgid()))
    }

    override fun didEndChapter(
        data: PreparedContentItem.Data,
        chapter: Chapter,
        complete: Boolean,
        position: PlayheadPosition
    ) {
        // Carries the same getMgid id as the start event, plus the complete flag.
        subject.onNext(DidEndChapter(data.getMgid(), complete))
    }

    override fun willLoadContentItem() {
        // The only callback with no arguments, so Loading can be emitted before any content item
        // data exists.
        subject.onNext(Loading)
    }
}
