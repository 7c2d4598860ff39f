/*
 * Subscribers take the typed property for the kind they handle, so a seek handler, for example,
 * needs no type check or cast on VideoPlayerEvent.
 */
package com.ralleria.android.neutron.modulesapi.videoplayer

import io.reactivex.Observable

/** The player's events as one stream, and the same stream filtered by kind. */
interface VideoPlayerEventBus {
    /**
     * The untyped stream, for handlers of several kinds that branch on the sealed subtype.
     */
    val event: Observable<VideoPlayerEvent>
    val contentItemEndedEvent: Observable<ContentItemEnded>
    val contentItemStartedEvent: Observable<ContentItemStarted>
    val adBegan: Observable<AdBegan>
    val adEnded: Observable<AdEnded>
    val onProgress: Observable<OnProgress>
    val onProgressAd: Observable<OnProgressAd>
    val onPlay: Observable<OnPlay>
    val onStop: Observable<OnStop>
    val onWillSeek: Observable<WillSeek>
    val onDidSeek: Observable<DidSeek>
    val onDidStartChapter: Observable<DidStartChapter>
    val onDidEndChapter: Observable<DidEndChapter>
    val onLoading: Observable<Loading>
}
