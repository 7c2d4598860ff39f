/*
 * Extension helpers that convert the player library's time, playhead, component and ad types into
 * plain millisecond values and UVP types, and back. Several of them build on toLongValue, which
 * measures a TimePosition in milliseconds from ZERO. The ad helpers assemble a UvpAdPod from the
 * wrapper's current VideoAd and map its integer pod type to AdPod.Type. The last helper builds the
 * Mux player settings from the player context configuration.
 */
package com.melvezo.android.player

import com.galsavio.android.uvp.player.dao.CustomData
import com.galsavio.android.uvp.player.dao.ExternalComponentType
import com.galsavio.android.uvp.player.dao.VideoAd
import com.melvezo.android.player.ads.UvpAdPod
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.content.UvpContentItem
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.components.core.PlayerComponentConfig
import com.quadafen.android.player.components.core.PlayerComponentParameters
import com.quadafen.android.player.components.core.UvpComponent
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.mux.MuxPlayer
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.net.URI
import java.util.concurrent.TimeUnit

private const val UVP_PREROLL_AD_TYPE = 101
private const val UVP_MIDROLL_AD_TYPE = 102
private const val UVP_POSTROLL_AD_TYPE = 103

val TimePosition.toLongValue: Long
    get() = TimePosition.timeBetween(TimePosition.ZERO, this, TimeUnit.MILLISECONDS)

fun PlayheadPosition.toMilliseconds(contentItem: UvpContentItem): Long =
    PlayheadPosition.toTimePosition(this, contentItem).toLongValue

fun TimeInterval.startTimePosition() = start.toLongValue

fun TimeInterval.endTimePosition() = end.toLongValue

val UvpComponent.config: Any?
    get() = when (configuration) {
        PlayerComponentConfig.NONE -> null
    }

val UvpComponent.params: Map<String, CustomData<*>>?
    get() = when (parameters) {
        PlayerComponentParameters.EMPTY -> null
    }

val UvpComponent.externalType: ExternalComponentType
    get() = when (type) {
        UvpComponent.Type.DOPPLER -> ExternalComponentType.DOPPLER
    }

/**
 * Integer division truncates, so 2999 ms gives 2 seconds.
 */
val ContentItemData.contentPositionInSeconds: Int
    get() = (contentPosition / 1000).toInt()

@Suppress("NOTHING_TO_INLINE")
inline fun UvpContentItem.firstPosition(): PlayheadPosition =
    PlayheadPosition.absolutePosition(defaultStartPosition(), TimeUnit.MILLISECONDS)

/**
 * This returns 0 for any position that is not Absolute, and for any millisecond value that block
 * accepts. For example, with block { it < 5000 }, 3000 gives 0 and 8000 gives 8000.
 */
inline fun VMNContentSession.positionDefaultToZeroWhen(block: (Long) -> Boolean): Long {
    return (position as? PlayheadPosition.Absolute)?.let {
        val millis = it.getPosition(TimeUnit.MILLISECONDS)
        if (block(millis)) 0L else millis
    } ?: 0L
}

@Suppress("NOTHING_TO_INLINE")
inline fun TimePosition.minus(interval: TimeInterval): TimePosition =
    minus(interval.durationIn(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS)

@Suppress("NOTHING_TO_INLINE")
inline fun TimePosition.minus(offset: Long): TimePosition = minus(offset, TimeUnit.MILLISECONDS)

@Suppress("NOTHING_TO_INLINE")
inline fun UvpContentItem.chapterAt(chapterTime: TimePosition): Chapter? = chapterContaining(chapterTime).orNull()

@Suppress("NOTHING_TO_INLINE")
inline fun PlayheadPosition.reachedEndThreshold(currentPosition: TimePosition, contentItem: UvpContentItem, threshold: Int): Boolean =
    TimePosition.timeBetween(currentPosition, PlayheadPosition.toTimePosition(this, contentItem), TimeUnit.MILLISECONDS) < threshold

// -1 marks an unset value
fun Int?.toOptString(): String? = takeIf { it != -1 }?.toString()

/**
 * This returns the receiver when it is non-null, and otherwise runs block and yields its Unit.
 */
inline fun <T> T.runIfNull(block: () -> Unit) = this ?: block()

// Shifts a content position past the ad breaks that start before it
infix fun List<TimeInterval>.findStreamPosition(position: TimePosition): Long {
    var posMs = position.toLongValue

    // A zero position returns 0 at once, even when a break starts at zero.
    if (posMs == 0L) {
        return 0L
    }

    var addMs = 0L
    // Intervals are taken to be in ascending order. With breaks at 0–30000 and 100000–130000 and a
    // content position of 80000: the first break gives addMs=30000 and posMs=80000. The second
    // gives newPos = 80000 − (100000 − 30000) = 10000, so addMs=130000, and the result is 140000.
    // A negative newPos leaves the break and any later ones uncounted.
    forEach { interval ->
        val newPos = posMs - (interval.startTimePosition() - addMs)
        if (newPos >= 0) {
            addMs = interval.endTimePosition()
            posMs = newPos
        }
    }
    return posMs + addMs
}

internal val UVPAPIWrapper.currentAdPod: UvpAdPod?
    get() = getCurrentAd()?.run {
        UvpAdPod(
            adId = adId,
            ads = listOf(vmnAd()),
            maxAdPodDuration = maxDuration,
            totalAds = totalAds,
            adPodIndex = podPos,
            clickThroughUri = clickThrough?.takeIf { it.isNotEmpty() }?.run { URI.create(this) },
            type = toAdPodType(adPodType)
        )
    }

fun VideoAd.vmnAd(): Ad =
    Ad.Builder()
        .id(adId)
        .creativeId(creativeId)
        .interval(getInterval(TimeUnit.MILLISECONDS))
        .build()

/**
 * The unit passed in applies to both startTime and duration.
 */
fun VideoAd.getInterval(milliseconds: TimeUnit): TimeInterval =
    TimeInterval.make(TimePosition.make(startTime, milliseconds), duration, milliseconds)

fun toAdPodType(intType: Int): AdPod.Type =
    when (intType) {
        UVP_PREROLL_AD_TYPE -> AdPod.Type.PRE_ROLL
        UVP_MIDROLL_AD_TYPE -> AdPod.Type.MID_ROLL
        UVP_POSTROLL_AD_TYPE -> AdPod.Type.POST_ROLL
        else -> AdPod.Type.TYPE_UNSET
    }

/**
 * The player name is fixed, and the rest comes from the configuration, with appInstanceUserId
 * turned into a string.
 */
fun UvpPlayerContext.getMuxData(version: String): MuxPlayer =
    MuxPlayer(
        envKey = configuration.muxEnvKey,
        appName = configuration.muxAppName,
        customPlayerName = "Playplex-UVPNPlayer",
        version = version,
        appInstanceUserId = configuration.appInstanceUserId.toString()
    )
