/*
 * Tracks playback timing by starting, stopping and resetting three stopwatches as player and
 * content events arrive. The played-time watch runs between PLAY or BUFFERED and PAUSE, BUFFERING,
 * CLOSED or SOUGHT, and totalTimeWatched reads its elapsed milliseconds. The buffering watch runs
 * from willLoadVideo or BUFFERING until LOADED or BUFFERED, and the seek watch runs from SEEKING
 * to SOUGHT.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.sybenia.shared.datetime.Stopwatch
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import java.util.concurrent.TimeUnit

/**
 * The stopwatches are constructor parameters with defaults, so callers can supply their own.
 */
internal class TimeTrackerDelegateUVP(
    private val seekTimeWatch: Stopwatch = Stopwatch(),
    private val videoPlayedTimeWatch: Stopwatch = Stopwatch(),
    private val bufferingTimeWatch: Stopwatch = Stopwatch(),
) : TimeTrackerDelegate {

    override val totalTimeWatched: Long
        get() = videoPlayedTimeWatch.elapsedInMillis()

    override fun calculatedCurrentPositionMillis(
        contentItem: VMNContentItem,
        playheadPostion: PlayheadPosition
    ) = playheadPostion.asAbsolute(contentItem)
        .getPosition(TimeUnit.MILLISECONDS)

    /**
     * seekTimeWatch is left as is; it is cleared only when a new seek begins.
     */
    override fun reset() {
        videoPlayedTimeWatch.reset()
        bufferingTimeWatch.reset()
    }

    override fun willLoadVideo() {
        bufferingTimeWatch.reset()
        bufferingTimeWatch.start()
    }

    override fun onPlayerEvent(event: PlayerEvent) {
        when (event.type) {
            PlayerEvent.Type.PLAY -> videoPlayedTimeWatch.start()
            PlayerEvent.Type.PAUSE -> videoPlayedTimeWatch.stop()
            else -> {}
        }
    }

    override fun onContentEvent(event: ContentEvent) {
        when (event.type) {
            ContentEvent.Type.LOADED -> {
                // Played time restarts at each load, so it counts only the newly loaded content.
                videoPlayedTimeWatch.reset()
                bufferingTimeWatch.stop()
            }
            ContentEvent.Type.BUFFERING -> {
                // Stalls are kept out of watched time until BUFFERED resumes the watch.
                videoPlayedTimeWatch.stop()
                bufferingTimeWatch.start()
            }
            ContentEvent.Type.BUFFERED -> {
                bufferingTimeWatch.stop()
                videoPlayedTimeWatch.start()
            }
            ContentEvent.Type.CLOSED -> videoPlayedTimeWatch.stop()
            ContentEvent.Type.SEEKING -> {
                // Resetting first times each seek on its own.
                seekTimeWatch.reset()
                seekTimeWatch.start()
            }
            ContentEvent.Type.SOUGHT -> {
                seekTimeWatch.stop()
                // Played time stays stopped after a seek until PLAY or BUFFERED arrives.
                videoPlayedTimeWatch.stop()
            }
            else -> {}
        }
    }
}
