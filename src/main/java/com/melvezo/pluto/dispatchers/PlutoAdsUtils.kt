/*
 * Turns player ad pods, ads and content items into the ad pod, ad, video item and chapter events
 * and metadata sent to listeners. Each public event builder fixes one event type and hands off to
 * one of two private builders, toAdPodEvent or adEvent, which build the pod data in the same way
 * and use adType to map the pod kind. buildChapterEventMetaData calls buildAdEventMetaData, so
 * every chapter carries its parent video metadata. No state is shared: each call reads only its
 * arguments, and ad events also read the current time from the proxy.
 */
package com.melvezo.pluto.dispatchers

import com.melvezo.pluto.data.PlutoVideoItemMetadata
import com.melvezo.pluto.gateway.LiveChapter
import com.melvezo.pluto.gateway.PlutoDateTimeProxy
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.data.AdData
import com.quadafen.android.player.api.video.event.data.AdPodData
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.StreamSession
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * Only the started event passes joinedInTheMiddle on; the ended event below takes toAdPodEvent's
 * default of false.
 */
fun AdPod.toAdPodStartedEvent(
    data: VideoItemData,
    contentPosition: Long,
    joinedInTheMiddle: Boolean
): AdPodEvent {
    return this.toAdPodEvent(
        AdPodEvent.Type.POD_STARTED,
        data,
        contentPosition,
        joinedInTheMiddle
    )
}

/**
 * An ended pod event never reports a mid-pod join, because joinedInTheMiddle falls back to false.
 */
fun AdPod.toAdPodEndedEvent(
    data: VideoItemData,
    contentPosition: Long
): AdPodEvent {
    return this.toAdPodEvent(
        AdPodEvent.Type.POD_ENDED,
        data,
        contentPosition
    )
}

/**
 * Start is the only ad event that forwards joinedInTheMiddle; progress, play and end events get
 * adEvent's default of false.
 */
fun Ad.toAdStartEvent(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    adPod: AdPod,
    data: VideoItemData,
    joinedInTheMiddle: Boolean
): AdEvent {
    return this.adEvent(
        plutoDateTimeProxy,
        AdEvent.Type.STARTED,
        adPod,
        data,
        joinedInTheMiddle
    )
}

fun Ad.toAdProgressEvent(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    adPod: AdPod,
    data: VideoItemData
): AdEvent {
    return this.adEvent(
        plutoDateTimeProxy,
        AdEvent.Type.PROGRESS,
        adPod,
        data
    )
}

fun Ad.toAdPlayEvent(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    adPod: AdPod,
    data: VideoItemData
): AdEvent {
    return this.adEvent(
        plutoDateTimeProxy,
        AdEvent.Type.PLAY,
        adPod,
        data
    )
}

fun Ad.toAdEndEvent(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    adPod: AdPod,
    data: VideoItemData
): AdEvent {
    return this.adEvent(
        plutoDateTimeProxy,
        AdEvent.Type.ENDED,
        adPod,
        data
    )
}

/**
 * Builds the video metadata shared by ad events and, through buildChapterEventMetaData, by chapter
 * events.
 */
fun buildAdEventMetaData(
    data: PreparedContentItem.Data,
    chapter: LiveChapter?,
    streamSession: StreamSession
): VideoItemData {
    // Arguments are positional. The empty list, the six false flags and the null are fixed for
    // every call. With no chapter, the episode and chapter ids become the text "null", not a
    // Kotlin null. A missing video descriptor becomes an empty string, and a missing resume flag
    // becomes false.
    return PlutoVideoItemMetadata(
        data.contentItem.title.orNull(),
        data.contentItem.contentType,
        streamSession.clientId,
        streamSession.sessionId,
        streamSession.channelId,
        data.contentItem.channelName,
        chapter?.episodeId ?: "null",
        chapter?.chapterId ?: "null",
        data.contentItem.tmsEpisodeId.orNull(),
        data.contentItem.chaptersCount,
        emptyList(),
        data.contentItem.mgid,
        false,
        false,
        false,
        false,
        false,
        false,
        data.contentItem.isPlaylist,
        data.contentItem.cdn,
        (data.preparedContentItem.session.videoItem.videoDescriptor ?: ""),
        null,
        data.contentItem.expectedDurationInSeconds.orNull(),
        data.contentItem.isAuthRequired,
        data.contentItem.enableResumePlayback.orNull()?.toBoolean() ?: false,
        data.contentItem
    )
}

fun buildChapterEventMetaData(
    data: PreparedContentItem.Data,
    liveChapter: LiveChapter?,
    streamSession: StreamSession
): ChapterData {
    // Always reads chapter 0 of the content item; liveChapter only feeds the ids in the parent
    // metadata.
    val chapter = data.contentItem.getChapter(0)

    // All values are captured once, when the object is created.
    return object : ChapterData {
        override val mgid: MGID = chapter.mgid
        override val title: String? = chapter.title.orNull()
        override val airDate: String? = chapter.airDate.orNull()
        override val ownerOrg: String? = chapter.ownerOrg.orNull()
        override val artist: String? = chapter.artist.orNull()
        override val linearPubDate: String? = chapter.linearPubDate.orNull()
        override val contentType: String? = chapter.contentType.orNull()
        override val contentDescriptor: String? = chapter.contentDescriptor.orNull()
        override val isDigitalExclusive: Boolean? = chapter.isDigitalExclusive.orNull()
        override val beacons: Set<Beacon> = chapter.beacons
        override val customFieldsData: Map<String, String> = chapter.customFieldsData
        override val mediaGroupSchemeCategories: Map<String, String> =
            chapter.mediaGroupSchemeCategories
        override val franchise: String = chapter.franchise.orElse("")
        override val seasonN: String = chapter.seasonN.orElse("")
        override val episodeN: String = chapter.episodeN.orElse("")
        override val expectedDurationInSeconds: Float? =
            chapter.expectedDurationInSeconds.orNull()
        override val isLive: Boolean = chapter.isLive
        // The parent metadata is built eagerly, once per ChapterData, not on each read of parent.
        override val parent: VideoItemData = buildAdEventMetaData(data, liveChapter, streamSession)
        // Milliseconds from the zero position to the chapter start, so a chapter starting 90 s in
        // gives 90000.
        override val startPosition: Long =
            TimePosition.timeBetween(
                TimePosition.ZERO,
                chapter.interval.start,
                TimeUnit.MILLISECONDS
            )
        // Measured from the zero position, not from the chapter start, so this is an absolute end
        // offset, not a length.
        override val endPosition: Long =
            TimePosition.timeBetween(
                TimePosition.ZERO,
                chapter.interval.end,
                TimeUnit.MILLISECONDS
            )
    }
}

/**
 * Pod duration is whole-interval seconds from pod start to end, sent with the mapped pod type and
 * the number of ads in the pod.
 */
private fun AdPod.toAdPodEvent(
    type: AdPodEvent.Type,
    data: VideoItemData,
    contentPosition: Long,
    joinedInTheMiddle: Boolean = false
): AdPodEvent {
    return AdPodEvent(
        type,
        AdPodData(
            this.id,
            TimePosition.secondsBetween(this.interval.start, this.interval.end),
            this.adType(),
            this.ads.size
        ),
        data,
        contentPosition,
        joinedInTheMiddle
    )
}

private fun Ad.adEvent(
    plutoDateTimeProxy: PlutoDateTimeProxy,
    type: AdEvent.Type,
    adPod: AdPod,
    data: VideoItemData,
    joinedInTheMiddle: Boolean = false
): AdEvent {
    // Ad length in milliseconds, taken from the ad's own interval.
    val durationBetween = this.interval.durationIn(TimeUnit.MILLISECONDS)
    // Position of this ad in its pod, matched by id; it is -1 if the pod does not list the ad, and
    // the first match wins if ids repeat.
    val adIndex = adPod.ads.indexOfFirst { it.id == this.id}
    // The ad's start offset in milliseconds is subtracted from the proxy's now(), so a now() of
    // 1,000,000 and an ad start of 30,000 ms give 970,000.
    val contentTime = plutoDateTimeProxy.now() - TimePosition.timeBetween(
        TimePosition.ZERO,
        this.interval.start,
        TimeUnit.MILLISECONDS
    )

    // The pod data is built here just as in toAdPodEvent, so ad events and pod events describe a
    // pod the same way.
    return AdEvent(
        type,
        AdData(
            this.id,
            adIndex,
            this.unit,
            durationBetween,
            this.creativeId,
            this.clickthroughUrl
        ),
        AdPodData(
            adPod.id,
            TimePosition.secondsBetween(adPod.interval.start, adPod.interval.end),
            adPod.adType(),
            adPod.ads.size
        ),
        contentTime,
        data,
        joinedInTheMiddle
    )
}

/**
 * Keeps list order and any duplicate ids.
 */
fun List<Ad>.getAdIds(): List<String> = this.map { it.id }

fun AdPod.adType(): AdPodData.AdPodType {
    // Any pod type other than pre-, mid- or post-roll, including new ones, maps to TYPE_UNSET
    // instead of failing.
    return when (this.adType) {
        AdPod.Type.PRE_ROLL -> AdPodData.AdPodType.PRE_ROLL
        AdPod.Type.MID_ROLL -> AdPodData.AdPodType.MID_ROLL
        AdPod.Type.POST_ROLL -> AdPodData.AdPodType.POST_ROLL
        else -> AdPodData.AdPodType.TYPE_UNSET
    }
}
