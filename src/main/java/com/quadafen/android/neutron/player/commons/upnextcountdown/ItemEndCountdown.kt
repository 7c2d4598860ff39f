/*
 * Reports the time left in the current item as an EndItem countdown, reading it from the playhead
 * provider on every call and keeping no state between calls.
 */
package com.quadafen.android.neutron.player.commons.upnextcountdown

import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider

/**
 * Counts down to the end of the current item, ignoring the closing credits time.
 */
class ItemEndCountdown(
        private val playheadPositionProvider: PlayheadPositionProvider
) : UpNextCountdownProvider {

    override fun getRemainingTimeInMillis(closingCreditsTimeMillis: Long): RemainingCountdown {
        // A null remaining time yields 0, so callers get EndItem(0) rather than a missing value.
        val remainingTimeMillis = playheadPositionProvider.remainingTimeMillis ?: 0L

        return RemainingCountdown.EndItem(remainingTimeMillis)
    }
}
