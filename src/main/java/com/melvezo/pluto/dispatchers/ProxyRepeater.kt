/*
 * Forwards playback, ad and lifecycle notifications to a delegate held by a RegisteringRepeater,
 * with one extension function for each kind of event. Each function runs its body through
 * dispatch, which calls get() on every invocation and runs the block with the returned delegate as
 * receiver. Most bodies first call a delegate or helper method such as didStall or loadEvents,
 * then emit a typed event. Content events are assembled by buildContentEvent. Ad, pod and
 * lifecycle events carry metadata from buildAdEventMetaData, built from the item data, the event's
 * chapter and its stream session.
 */
package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.ContentEvent
import com.melvezo.pluto.completionEvents
import com.melvezo.pluto.gateway.PlutoDateTimeProxy
import com.melvezo.pluto.loadChapterEvents
import com.melvezo.pluto.loadEvents
import com.melvezo.pluto.unloadChapterEvents
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.ContentEvent as PlayerContentEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.StreamSession
import com.quadafen.mgmt.RegisteringRepeater

import java.util.concurrent.TimeUnit

/**
 * Reports the ad's progress range, then emits an ad progress event. The interval is passed as its
 * inclusive bounds, so 5..10 becomes didProgressAd(5, 10).
 */
fun RegisteringRepeater<VMNPlayerDelegate>.onAdProgress(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    data: PreparedContentItem.Data,
    event: ContentEvent,
    interval: LongRange
) = dispatch {
    val adEventMetaData = buildAdEventMetaData(
        data,
        event.chapter,
        event.streamSession
    )
    // This call comes before the !! checks on event.ad and event.adPod below. A missing ad still
    // reaches didProgressAd, and the exception is thrown afterwards.
    didProgressAd(interval.first, interval.last)
    onAdEvent(
        event.ad!!.toAdProgressEvent(
            plutoDateTimeProxy,
            event.adPod!!,
            adEventMetaData
        )
    )
}

/**
 * Emits only an ad start event and calls no did* method. It passes joinedInTheMiddle through. A
 * null ad or adPod throws NullPointerException.
 */
fun RegisteringRepeater<VMNPlayerDelegate>.onAdStarted(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    data: PreparedContentItem.Data,
    event: ContentEvent
) = dispatch {
    val adEventMetaData = buildAdEventMetaData(
        data,
        event.chapter,
        event.streamSession
    )
    onAdEvent(
        event.ad!!.toAdStartEvent(
            plutoDateTimeProxy,
            event.adPod!!,
            adEventMetaData,
            event.joinedInTheMiddle
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onAdPlay(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    data: PreparedContentItem.Data,
    event: ContentEvent
) = dispatch {
    val adEventMetaData = buildAdEventMetaData(
        data,
        event.chapter,
        event.streamSession
    )
    // The !! here smart-casts event.adPod and event.ad, which is why the next call uses them
    // without !!. If either is null, nothing reaches the delegate.
    didBeginAdInstance(data, event.adPod!!, event.ad!!)
    onAdEvent(
        event.ad.toAdPlayEvent(
            plutoDateTimeProxy,
            event.adPod,
            adEventMetaData
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onAdEnded(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    data: PreparedContentItem.Data,
    event: ContentEvent
) = dispatch {
    val adEventMetaData = buildAdEventMetaData(
        data,
        event.chapter,
        event.streamSession
    )
    // The delegate is told the instance ended before the end event is emitted. The !! checks also
    // smart-cast the fields for the call below.
    didEndAdInstance(
        data,
        event.adPod!!,
        event.ad!!,
        true
    )
    onAdEvent(
        event.ad.toAdEndEvent(
            plutoDateTimeProxy,
            event.adPod,
            adEventMetaData
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onAdsEnded(
    data: PreparedContentItem.Data,
    event: ContentEvent
) = dispatch {
    val adEventMetaData = buildAdEventMetaData(
        data,
        event.chapter,
        event.streamSession
    )
    // Closes the pod on the delegate before emitting the pod ended event. A null event.position is
    // sent as -1.
    didEndAds(data, event.adPod!!, true)
    onAdPodEvent(
        event.adPod.toAdPodEndedEvent(
            adEventMetaData,
            event.position ?: -1
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onAdsStarted(
    data: PreparedContentItem.Data,
    event: ContentEvent
) = dispatch {
    val adEventMetaData = buildAdEventMetaData(
        data,
        event.chapter,
        event.streamSession
    )
    // Mirrors onAdsEnded: didBeginAds runs first, then the pod started event is sent with the
    // position (-1 when null) and joinedInTheMiddle.
    didBeginAds(data, event.adPod!!)
    onAdPodEvent(
        event.adPod.toAdPodStartedEvent(
            adEventMetaData,
            event.position ?: -1,
            event.joinedInTheMiddle
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onStall(
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition
) = dispatch {
    // Records the stall on the delegate, then sends a BUFFERING content event at the same
    // position.
    didStall(data, position)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.BUFFERING,
            data,
            event,
            position
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onEndStall(
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition
) = dispatch {
    // Pairs with onStall by ending the stall and sending BUFFERED.
    didEndStall(data, position)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.BUFFERED,
            data,
            event,
            position
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onRenderFirstFrame(
    data: PreparedContentItem.Data,
    event: ContentEvent
) = dispatch {
    // Notifies the delegate before the RENDERED_FIRST_FRAME lifecycle event, whose metadata comes
    // from the same chapter and session as the content events.
    didRenderFirstFrame(data)
    onPlayerLifecycleEvent(
        PlayerLifecycleEvent(
            PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME,
            buildAdEventMetaData(
                data,
                event.chapter,
                event.streamSession
            )
        )
    )
}

/**
 * Makes the same two calls as onEndStall, so starting playback is reported as the end of a stall
 * with a BUFFERED event.
 */
fun RegisteringRepeater<VMNPlayerDelegate>.onPlay(
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition
) = dispatch {
    didEndStall(data, position)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.BUFFERED,
            data,
            event,
            position
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onPause(
    data: PreparedContentItem.Data,
    position: PlayheadPosition
) = dispatch {
    // Only calls didStop and emits no content event.
    didStop(data, position)
}

/**
 * Runs loadEvents first, then sends LOADED followed by INFO. Both events are built from the same
 * data, event and position.
 */
fun RegisteringRepeater<VMNPlayerDelegate>.onLoad(
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition
) = dispatch {
    loadEvents(data, position)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.LOADED,
            data,
            event,
            position
        )
    )
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.INFO,
            data,
            event,
            position
        )
    )
}

/**
 * Runs completionEvents, then sends CLOSED before UNLOADED.
 */
fun RegisteringRepeater<VMNPlayerDelegate>.onCompleted(
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition
) = dispatch {
    completionEvents(data, position)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.CLOSED,
            data,
            event,
            position
        )
    )
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.UNLOADED,
            data,
            event,
            position
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onChapterStart(
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition
) = dispatch {
    // The lazy delegate is read right away by loadChapterEvents. A null event.chapter therefore
    // throws there, and the STARTED event is never sent.
    val chapter by lazy { event.chapter!! }
    loadChapterEvents(data, chapter, position)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.STARTED,
            data,
            event,
            position
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onChapterEnd(
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition
) = dispatch {
    val chapter by lazy { event.chapter!! }
    // As in onChapterStart, a null chapter throws here before ENDED is emitted.
    unloadChapterEvents(data, chapter, position)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.ENDED,
            data,
            event,
            position
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onChapterProgress(
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition,
    interval: PlayheadInterval
) = dispatch {
    // The delegate receives the whole interval with false. The PROGRESS event carries only the
    // single position.
    didProgress(data, interval, false)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.PROGRESS,
            data,
            event,
            position
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onSessionStart(
    session: StreamSession,
    data: PreparedContentItem.Data,
    event: ContentEvent,
    position: PlayheadPosition
) = dispatch {
    // The delegate starts the session passed in, while the STARTED_PLAYING event's metadata uses
    // event.streamSession.
    didStartStreamSession(session)
    onContentEvent(
        buildContentEvent(
            PlayerContentEvent.Type.STARTED_PLAYING,
            data,
            event,
            position
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onBackground(
    data: PreparedContentItem.Data,
    event: ContentEvent
) = dispatch {
    // Only emits the BACKGROUND lifecycle event. No did* method is called on the delegate.
    onPlayerLifecycleEvent(
        PlayerLifecycleEvent(
            PlayerLifecycleEvent.Type.BACKGROUND,
            buildAdEventMetaData(
                data,
                event.chapter,
                event.streamSession
            )
        )
    )
}

fun RegisteringRepeater<VMNPlayerDelegate>.onForeground(
    data: PreparedContentItem.Data,
    event: ContentEvent
) = dispatch {
    // Calls didRenderFirstFrame again on return to the foreground, then emits FOREGROUND.
    didRenderFirstFrame(data)
    onPlayerLifecycleEvent(
        PlayerLifecycleEvent(
            PlayerLifecycleEvent.Type.FOREGROUND,
            buildAdEventMetaData(
                data,
                event.chapter,
                event.streamSession
            )
        )
    )
}

/**
 * Builds the payload for every content event in this file, so all of them share the same metadata
 * and playhead conversion.
 */
@Suppress("ComplexMethod")
private fun buildContentEvent(
    type: PlayerContentEvent.Type,
    preparedContentItem: PreparedContentItem.Data,
    plutoContentEvent: ContentEvent,
    position: PlayheadPosition
): PlayerContentEvent {
    val itemData = buildAdEventMetaData(
        preparedContentItem,
        plutoContentEvent.chapter,
        plutoContentEvent.streamSession
    )
    // Converts the position to an absolute playhead for the content item. It is then read in
    // milliseconds and wrapped as PlayheadMiliSeconds.
    val playhead = position.asAbsolute(preparedContentItem.contentItem)
    // Every content event built here has willPlayWhenReady = true. The event data and chapter
    // data both come from the same chapter and stream session.
    return PlayerContentEvent(
        type = type,
        videoData = itemData,
        currentChapterData = buildChapterEventMetaData(
            preparedContentItem,
            plutoContentEvent.chapter,
            plutoContentEvent.streamSession
        ),
        playhead = ContentPlayheadImpl(
            PlayheadMiliSeconds(playhead.getPosition(TimeUnit.MILLISECONDS))
        ),
        willPlayWhenReady = true,
        joinedInTheMiddle = plutoContentEvent.joinedInTheMiddle
    )
}

/**
 * Because it is inline, each call site's block runs directly on the delegate returned by get(),
 * fetched anew on each dispatch.
 */
private inline fun <T> RegisteringRepeater<T>.dispatch(block: T.() -> Unit) = block(get())
