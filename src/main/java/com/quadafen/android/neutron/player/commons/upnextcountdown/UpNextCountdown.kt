package com.quadafen.android.neutron.player.commons.upnextcountdown

import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import java.util.concurrent.TimeUnit

/**
 * Counts down from a given value, starting when the playhead reaches the closing credits.
 * If the user seeks back, or jumps past the end of the countdown window, the countdown restarts
 * from the current position. Once the item ends before the countdown does, the remaining item
 * time is reported instead.
 */
class UpNextCountdown(
        private val playheadPositionProvider: PlayheadPositionProvider,
        private val upNextCountdownInSeconds: Long
) : UpNextCountdownProvider {

    private var countdownStartMillis: Long? = null

    override fun getRemainingTimeInMillis(closingCreditsTimeMillis: Long): RemainingCountdown {
        val currentTimeMillis = playheadPositionProvider.currentPositionMillis ?: return RemainingCountdown.UpNext(0)

        // This must run before countdownStartMillis is read below, so a seek or entering the
        // credits takes effect on this same call.
        updateStart(closingCreditsTimeMillis, currentTimeMillis)

        val countdownInMillis = TimeUnit.SECONDS.toMillis(upNextCountdownInSeconds)
        // Example with a 10 s countdown, start 60000 and position 63000: 10000 - 63000 + 60000 =
        // 7000 ms left. With no start, the playhead is before the credits, so the full countdown
        // is reported.
        val upNextCountdownTime = countdownStartMillis?.let { countdownInMillis - currentTimeMillis + it } ?: return RemainingCountdown.UpNext(countdownInMillis)

        // An unknown remaining item time reports the countdown as finished.
        val remainingTimeMillis = playheadPositionProvider.remainingTimeMillis ?: return RemainingCountdown.UpNext(0)

        // Whichever ends first wins. When the item ends no later than the countdown, its remaining
        // time is reported as EndItem.
        return if (remainingTimeMillis <= upNextCountdownTime) {
            RemainingCountdown.EndItem(remainingTimeMillis)
        } else {
            RemainingCountdown.UpNext(upNextCountdownTime)
        }
    }

    /**
     * Clears the countdown start before the closing credits; within them, (re)starts it at the current
     * position when it is unset, behind the position or more than a second past the countdown window.
     */
    private fun updateStart(closingCreditsTimeMillis: Long, currentTimeMillis: Long) {
        if (closingCreditsTimeMillis > currentTimeMillis) {
            countdownStartMillis = null
        } else if (countdownStartMillis == null || currentTimeMillis < countdownStartMillis!! || (currentTimeMillis > countdownStartMillis!! + TimeUnit.SECONDS.toMillis(upNextCountdownInSeconds + 1))) {
            countdownStartMillis = currentTimeMillis
        }
    }
}
