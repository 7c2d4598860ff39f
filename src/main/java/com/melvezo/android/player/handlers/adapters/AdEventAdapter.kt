/*
 * Turns a player event into an ad event type in two lookups: the type code picks a table, and the
 * sub-type is looked up in it. Any miss gives UNKNOWN.
 */
package com.melvezo.android.player.handlers.adapters

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.melvezo.android.player.handlers.UvpAdEvent

/**
 * This empty table backs unlisted type codes, so every sub-type under them becomes UNKNOWN.
 */
private val defaultMapping = mapOf<UVPEvent, UvpAdEvent.AdEventType>()
private val eventAdPodMapping = mapOf(
    1 to UvpAdEvent.AdEventType.BEGIN_AD_POD,
    2 to UvpAdEvent.AdEventType.END_AD_POD
)
/**
 * Sub-type codes repeat across tables (1 and 2 appear in several), so a sub-type only has meaning
 * together with its type code.
 */
private val eventAdMapping = mapOf(
    1 to UvpAdEvent.AdEventType.BEGIN_AD_INSTANCE,
    2 to UvpAdEvent.AdEventType.END_AD_INSTANCE,
    15 to UvpAdEvent.AdEventType.CUEPOINTS_READY,
    21 to UvpAdEvent.AdEventType.CLICK_AD
)
private val eventLoadMapping = mapOf(
    1 to UvpAdEvent.AdEventType.BEGIN_STALL_AD,
    2 to UvpAdEvent.AdEventType.END_STALL_AD,
    27 to UvpAdEvent.AdEventType.FIRST_FRAME_AD
)
private val eventProgressMapping = mapOf(
    30 to UvpAdEvent.AdEventType.PROGRESS_AD
)
private val eventUserMapping = mapOf(
    3 to UvpAdEvent.AdEventType.PLAY_AD,
    4 to UvpAdEvent.AdEventType.STOP_AD,
    13 to UvpAdEvent.AdEventType.BACKGROUND,
    12 to UvpAdEvent.AdEventType.FOREGROUND
)
private val eventPlayerMapping = mapOf(
    3 to UvpAdEvent.AdEventType.PLAYER_PLAY
)

// The event type code selects a table that is then looked up by sub-type; type 10 maps directly.
internal fun UVPEvent.toAdType(): UvpAdEvent.AdEventType {
    val mapping = when (this.type) {
        1, 27 -> eventAdMapping
        28 -> eventAdPodMapping
        10 -> return UvpAdEvent.AdEventType.CONTENT_COMPLETE
        6 -> eventLoadMapping
        4 -> eventProgressMapping
        12 -> eventUserMapping
        41 -> eventPlayerMapping
        else -> defaultMapping
    }
    // Example: type 27 with sub-type 21 gives CLICK_AD. Type 28 with sub-type 15 gives UNKNOWN,
    // because the pod table holds only 1 and 2.
    return mapping[this.subType] ?: UvpAdEvent.AdEventType.UNKNOWN
}
