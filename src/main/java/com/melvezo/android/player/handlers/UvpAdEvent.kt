package com.melvezo.android.player.handlers

import com.melvezo.android.player.handlers.adapters.ItemDataAdapter

/**
 * A player event during ads: what happened, the item, the content position (ms) and the position
 * in the ad (ms).
 */
internal data class UvpAdEvent(
    val type: AdEventType,
    val dataAdapter: ItemDataAdapter,
    val contentPosition: Long,
    val adPosition: Long
) {
    enum class AdEventType {
        BEGIN_AD_POD, END_AD_POD, BEGIN_AD_INSTANCE, END_AD_INSTANCE, CUEPOINTS_READY, CLICK_AD,
        BEGIN_STALL_AD, END_STALL_AD, FIRST_FRAME_AD, PROGRESS_AD, PLAY_AD, STOP_AD, BACKGROUND,
        FOREGROUND, PLAYER_PLAY, CONTENT_COMPLETE, UNKNOWN
    }
}
