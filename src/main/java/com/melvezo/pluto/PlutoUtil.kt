/*
 * Converts Pluto session, ad and chapter models into the VMN player's types, and fires fixed
 * sequences of VMNPlayerDelegate callbacks. Time values are passed as milliseconds: nullable Long
 * positions become playheads, Pluto LongRange intervals become TimeInterval values, and playhead
 * intervals become millisecond ranges. The unload and completion helpers run the steps of their
 * load counterparts in reverse order.
 */
package com.melvezo.pluto

import com.melvezo.pluto.gateway.LiveChapter
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.StreamSession
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import kotlin.ranges.LongRange
import tech.priralin.videogateway.common.pluto.PlutoAd
import tech.priralin.videogateway.common.pluto.PlutoAdPod
import tech.priralin.videogateway.common.pluto.PlutoChapter
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

/**
 * A null position maps to PlayheadPosition.ZERO; otherwise a value such as 5000 becomes an
 * absolute position of 5000 ms.
 */
internal fun Long?.toPlayhead(): PlayheadPosition {
    return this?.let { PlayheadPosition.absolutePosition(it, TimeUnit.MILLISECONDS) }
        ?: PlayheadPosition.ZERO
}

internal fun VMNPlayerDelegate.loadChapterEvents(
    data: PreparedContentItem.Data,
    currentChapter: Chapter,
    position: PlayheadPosition
) {
    didLoadChapter(data, currentChapter)
    didStartChapter(data, currentChapter, position)
    didPlay(data, position)
}

internal fun VMNPlayerDelegate.unloadChapterEvents(
    data: PreparedContentItem.Data,
    currentChapter: Chapter,
    position: PlayheadPosition
) {
    // Reverse of loadChapterEvents: stop, then end, then unload, so the chapter is ended before it
    // is unloaded.
    didStop(data, position)
    didEndChapter(data, currentChapter, false, position)
    didUnloadChapter(data, currentChapter)
}

internal fun VMNPlayerDelegate.completionEvents(data: PreparedContentItem.Data, position: PlayheadPosition) {
    didEndContentItem(data, false)
    didUnloadContentItem(data, position)
}

internal fun VMNPlayerDelegate.loadEvents(data: PreparedContentItem.Data, position: PlayheadPosition) {
    didLoadContentItem(data, position)
    didStartContentItem(data)
}

/**
 * A null pod yields AdPodImpl.EMPTY; otherwise the pod takes the first ad's id, all of its ads
 * converted in order, and its first..last range read as milliseconds.
 */
internal fun PlutoAdPod?.asVmnAdPod(): AdPod = with(AdPodImpl) {
    this@asVmnAdPod?.let {
        val interval = TimeInterval.make(
            TimePosition.make(it.interval.first, TimeUnit.MILLISECONDS),
            TimePosition.make(it.interval.last, TimeUnit.MILLISECONDS)
        )

        AdPodImpl(it.ads[0].id, vmnAds(it.ads), interval)
    } ?: AdPodImpl.EMPTY
}

internal fun vmnChapter(
    contentItem: VMNContentItem,
    currentSession: PlutoStreamSession?,
    chapter: PlutoChapter?
): LiveChapter {
    // The identity comes from the content item's mgid and the descriptor of its chapter 0,
    // whichever Pluto chapter is passed; the session and the chapter may be null.
    return LiveChapter(
        contentItem.mgid,
        contentItem.getChapter(0).contentDescriptor,
        currentSession,
        chapter
    )
}

internal fun vmnSession(
    session: PlutoStreamSession?,
    properties: PlutoProperties
): StreamSession {
    // If there is no session or no streamInfo, the stream id and the session id fall back to empty
    // strings.
    return StreamSession(
        properties.instanceId.toString(),
        session?.streamInfo?.streamId ?: "",
        session?.id ?: ""
    )
}

internal fun PlutoAd?.toVmnAd(): Ad? {
    return this?.let {
        val interval = TimeInterval.make(
            TimePosition.make(it.interval.first, TimeUnit.MILLISECONDS),
            TimePosition.make(it.interval.last, TimeUnit.MILLISECONDS)
        )
        // The Pluto ad id fills both the id and the creative id.
        Ad.Builder()
            .id(it.id)
            .creativeId(it.id)
            .interval(interval)
            .build()
    }
}

private fun vmnAds(ads: List<PlutoAd>): List<Ad> {
    return ads.mapNotNull { it.toVmnAd() }
}

/**
 * Both ends are measured in ms from the content item's zero position, so a from of 10 s and a to
 * of 40 s past it give 10000..40000.
 */
internal fun PlayheadInterval.toRange(data: PreparedContentItem.Data): LongRange {
    val origin = PlayheadPosition.ZERO.asAbsolute(data.contentItem)
    return origin.distance(this.from.asAbsolute(data.contentItem), TimeUnit.MILLISECONDS)..
            origin.distance(this.to.asAbsolute(data.contentItem), TimeUnit.MILLISECONDS)
}
