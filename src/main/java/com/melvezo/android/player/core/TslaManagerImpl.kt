package com.melvezo.android.player.core

import com.melvezo.android.player.api.TslaManager

/**
 * The viewer is in an ad holiday once an ad pod has ended in this player; the tsla of the item
 * playing is kept as the ad request gave it.
 */
internal class TslaManagerImpl : TslaManager {
    var current: String? = null
        private set

    override var isInAdHoliday: Boolean = false
        private set

    override fun updateCurrent(tsla: String?) {
        current = tsla
    }

    override fun onAdPodEnded() {
        isInAdHoliday = true
    }
}
