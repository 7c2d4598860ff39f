/*
 * Tracks playback timing from the player's lifecycle callbacks, using three stopwatches: one for
 * played time, one for buffering and one for seeks. Load, stall, play, stop and seek events start,
 * stop or reset these watches, so the totals depend on the callbacks arriving in the player's
 * order. Only played time is read back, through totalTimeWatched. Positions are converted to
 * absolute milliseconds against the content item.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.shared.datetime.Stopwatch
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import java.util.concurrent.TimeUnit

internal class TimeTrackerDelegateLegacy(
    private val seekTimeWatch: Stopwatch = Stopwatch(),
    private val videoPlayedTimeWatch: Stopwatch = Stopwatch(),
    private val bufferingTimeWatch: Stopwatch = Stopwatch(),
) : TimeTrackerDelegate {
    /**
     * Reads the played-time stopwatch, which reset and didLoadContentItem clear, so the value
     * covers play since the latest of those calls.
     */
    override val totalTimeWatched: Long
        get() = videoPlayedTimeWatch.elapsedInMillis()

    override fun calculatedCurrentPositionMillis(
        contentItem: VMNContentItem,
        playheadPostion: PlayheadPosition,
    ): Long = playheadPostion.asAbsolute(contentItem).getPosition(TimeUnit.MILLISECONDS)

    /**
     * Leaves seekTimeWatch untouched, since willSeek resets it before each seek.
     */
    override fun reset() {
        videoPlayedTimeWatch.reset()
        bufferingTimeWatch.reset()
    }

    override fun willLoadVideo() {
        bufferingTimeWatch.reset()
        bufferingTimeWatch.start()
    }

    override fun didLoadContentItem(
        data: PreparedContentItem.Data,
        startPosition: PlayheadPosition,
    ) {
        videoPlayedTimeWatch.reset()
        // Ends the buffering span that willLoadVideo opened.
        bufferingTimeWatch.stop()
    }

    override fun didStall(
        data: PreparedContentItem.Data,
        playheadPosition: PlayheadPosition,
    ) {
        videoPlayedTimeWatch.stop()
        // Unlike willLoadVideo, this starts the buffering watch without resetting it first.
        bufferingTimeWatch.start()
    }

    override fun didEndStall(
        data: PreparedContentItem.Data,
        playheadPosition: PlayheadPosition,
    ) {
        bufferingTimeWatch.stop()
        videoPlayedTimeWatch.start()
    }

    override fun didPlay(
        data: PreparedContentItem.Data,
        position: PlayheadPosition,
    ) {
        videoPlayedTimeWatch.start()
    }

    override fun didStop(
        data: PreparedContentItem.Data,
        position: PlayheadPosition,
    ) {
        videoPlayedTimeWatch.stop()
    }

    override fun willSeek(
        data: PreparedContentItem.Data,
        interval: PlayheadInterval,
    ) {
        seekTimeWatch.reset()
        seekTimeWatch.start()
    }

    override fun didSeek(
        data: PreparedContentItem.Data,
        interval: PlayheadInterval,
    ) {
        seekTimeWatch.stop()
        // Played time stays stopped after a seek until didPlay or didEndStall starts it again.
        videoPlayedTimeWatch.stop()
    }
}
