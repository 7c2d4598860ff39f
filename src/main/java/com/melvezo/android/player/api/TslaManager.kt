package com.melvezo.android.player.api

/**
 * Keeps the time since the last ad (tsla) of the item playing, and whether it puts the viewer in
 * an ad holiday.
 */
interface TslaManager {
    val isInAdHoliday: Boolean

    fun updateCurrent(tsla: String?)

    fun onAdPodEnded()
}
