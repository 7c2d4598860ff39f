/*
 * Checks the remaining time an up-next overlay shows, using a fake playhead whose remaining time
 * is duration minus position. Before the closing credits the countdown stays at its full length.
 * After them it counts down as an UpNext value, and when the item itself ends sooner it reports an
 * EndItem instead.
 */
package com.quadafen.android.neutron.player.commons.upnextcountdown

import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpNextCountdownTest {

    /**
     * The mutable `at` lets one test move the playhead between readings; remaining time is
     * duration − at.
     */
    private class Playhead(var at: Long, val duration: Long) : PlayheadPositionProvider {
        override val currentPositionMillis: Long get() = at
        override val remainingTimeMillis: Long get() = duration - at
    }

    @Test
    fun `the countdown starts at the closing credits and gives way to the item's own end`() {
        val playhead = Playhead(at = 500_000, duration = 600_000)
        val countdown = UpNextCountdown(playhead, upNextCountdownInSeconds = 10)
        val credits = 540_000L

        // At 500 s, 40 s before the credits at 540 s, the full 10 s countdown is shown.
        assertEquals(10_000L, countdown.getRemainingTimeInMillis(credits).millis)

        playhead.at = 541_000
        assertEquals(10_000L, countdown.getRemainingTimeInMillis(credits).millis)
        // The expected 6 000 ms is 10 000 minus the 4 s since the 541 s reading, not minus the 5 s
        // since the 540 s credits.
        playhead.at = 545_000
        val upNext = countdown.getRemainingTimeInMillis(credits)
        assertTrue(upNext is RemainingCountdown.UpNext)
        assertEquals(6_000L, upNext.millis)

        // At 595 s only 5 s of the item remain, less than the 10 s countdown, so the item's end
        // wins.
        val nearEnd = Playhead(at = 595_000, duration = 600_000)
        val late = UpNextCountdown(nearEnd, upNextCountdownInSeconds = 10).getRemainingTimeInMillis(credits)
        assertTrue(late is RemainingCountdown.EndItem)
        assertEquals(5_000L, late.millis)
    }

    @Test
    fun `without a countdown setting the overlay counts down the item's end`() {
        // Credits at Long.MAX_VALUE never arrive, so only the item's end is counted: 600 − 590 =
        // 10 s.
        val left = ItemEndCountdown(Playhead(at = 590_000, duration = 600_000)).getRemainingTimeInMillis(Long.MAX_VALUE)
        assertTrue(left is RemainingCountdown.EndItem)
        assertEquals(10_000L, left.millis)
    }
}
