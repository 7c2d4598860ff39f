/*
 * Turns player callbacks for player, content, ad pod, ad and chapter events into this module's
 * VideoPlayerEvent objects and pushes them onto a single stream. Each callback switches on the
 * event type, emits at most one mapped event and silently drops every type it does not list.
 * Subscribers read either the whole stream through `event` or a per-type view built from it, so
 * every view shares one source and the order of emission. Events are not stored, so a subscriber
 * sees only what is emitted after it subscribes.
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
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

internal class UVPEventBusImpl : VideoPlayerEventHandler {

    /**
     * A PublishSubject replays nothing and is never completed or errored here, so the stream stays
     * open for the life of this object.
     */
    private val subject: Subject<VideoPlayerEvent> = PublishSubject.create()

    /**
     * Exposed only as an Observable so callers can subscribe but cannot push events themselves.
     */
    override val event: Observable<VideoPlayerEvent> = subject

    /**
     * Each access to a typed getter builds a fresh ofType filter over the shared stream rather
     * than a cached one; subscribing to it sees only instances of that class.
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

    /**
     * Only PLAY and PAUSE are forwarded here. OnPlay and OnStop are also emitted by
     * onContentEvent, so an onPlay or onStop subscriber may receive the event from either
     * callback.
     */
    override fun onPlayerEvent(event: PlayerEvent) {
        when (event.type) {
            // The live flag is copied from the event's video data at the moment of play.
            PlayerEvent.Type.PLAY -> subject.onNext(OnPlay(event.videoData.isLive))
            PlayerEvent.Type.PAUSE -> subject.onNext(OnStop)
            else -> {
                // ignore rest of the events.
            }
        }
    }

    /**
     * Content events cover lifecycle, stalls, playback, seeking, progress and loading. BUFFERING
     * and BUFFERED map to the DidStall and DidEndStall pair.
     */
    override fun onContentEvent(event: ContentEvent) {
        when (event.type) {
            ContentEvent.Type.STARTED -> {
                subject.onNext(ContentItemStarted)
            }
            ContentEvent.Type.ENDED -> {
                // A content end reached through this path is always reported with true.
                subject.onNext(ContentItemEnded(true))
            }

            ContentEvent.Type.BUFFERING -> {
                subject.onNext(DidStall)
            }
            ContentEvent.Type.BUFFERED -> {
                subject.onNext(DidEndStall)
            }
            ContentEvent.Type.STARTED_PLAYING -> {
                subject.onNext(OnPlay(event.videoData.isLive))
            }
            ContentEvent.Type.CLOSED -> {
                subject.onNext(OnStop)
            }
            ContentEvent.Type.SEEKING -> {
                // The seek start carries the playhead in milliseconds; for example, a playhead of
                // 12.5 s is emitted as WillSeek(12500). DidSeek carries no position.
                subject.onNext(WillSeek(event.playhead.milliseconds))
            }
            ContentEvent.Type.SOUGHT -> {
                subject.onNext(DidSeek)
            }
            ContentEvent.Type.PROGRESS -> {
                // OnProgress carries no position, so a listener needing the playhead must read it
                // elsewhere.
                subject.onNext(OnProgress)
            }
            ContentEvent.Type.LOADING -> {
                subject.onNext(Loading)
            }
            else -> {
                // ignore rest of the events.
            }
        }
    }

    /**
     * A pod that finishes gives AdEnded(true), while an interrupted pod gives AdEnded(false), so
     * listeners can tell the two endings apart by that flag.
     */
    override fun onAdPodEvent(event: AdPodEvent) {
        when (event.type) {
            AdPodEvent.Type.POD_STARTED -> {
                subject.onNext(AdBegan)
            }
            AdPodEvent.Type.POD_ENDED -> {
                subject.onNext(AdEnded(true))
            }

            AdPodEvent.Type.POD_INTERRUPTED -> {
                subject.onNext(AdEnded(false))
            }

            else -> {
                // ignore rest of the events.
            }
        }
    }

    /**
     * Of all ad events, only progress is forwarded, as a bare OnProgressAd with no data.
     */
    override fun onAdEvent(event: AdEvent) {
        when (event.type) {
            AdEvent.Type.PROGRESS -> {
                subject.onNext(OnProgressAd)
            }
            else -> {
                // ignore rest of the events.
            }
        }
    }

    override fun onChapterEvent(event: ChapterEvent) {
        when (event.type) {
            ChapterEvent.Type.STARTED -> {
                // The chapter's mgid is passed as its string form, so listeners match start and
                // end by that string.
                subject.onNext(DidStartChapter(event.chapterData.mgid.asString()))
            }
            ChapterEvent.Type.ENDED -> {
                // Chapter end is always reported with true from this callback.
                subject.onNext(DidEndChapter(event.chapterData.mgid.asString(), true))
            }
            else -> {
                // ignore rest of the events.
            }
        }
    }
}
