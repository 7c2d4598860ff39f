/*
 * Builds an analytics Event from a pinned player event by reflectively reading the current video
 * and playback position from the private fields of the pinned instance. Subclasses choose which
 * pin events to skip. For the rest, the video's type, mgid, parent id, playhead, duration and
 * closing-credits time are gathered and passed to buildPlayerEvent, with millisecond values
 * truncated to whole seconds.
 */
package com.ralleria.android.neutron.eden.internal.pinner.realizer

import com.ralleria.android.eden.api.model.Event
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.pinner.model.PinEvent
import com.ralleria.android.pinner.realizer.Realizer
import java.util.concurrent.TimeUnit

internal abstract class VideoRealizerBase : Realizer {

    /**
     * Returning true makes buildEdenEvent return null before any reflection runs.
     */
    abstract fun shouldSkipEvent(pinEvent: PinEvent): Boolean

    fun buildEdenEvent(pinEvent: PinEvent): Event? {
        if (shouldSkipEvent(pinEvent)) {
            return null
        }

        // The current video is read reflectively from the player view model's private field
        val videoViewModelClass = Class.forName("com.ralleria.android.neutron.player.MobilePlayerViewModel")
        val field = videoViewModelClass.getDeclaredField("currentVideo").apply {
            isAccessible = true
        }

        // Assumes pinEvent.instance is a MobilePlayerViewModel. A null current video makes the
        // whole method return null, and the player is then never read.
        val videoItem = field[pinEvent.instance] as VideoItem?
        return videoItem?.let {
            val videoType = videoItem.type.toString()
            val videoMgid = videoItem.mgid
            val playlistId = videoItem.parentId
            // Despite the helper's name, the value returned is already in seconds.
            val playheadInSeconds = getCurrentPositionMillis(videoViewModelClass, pinEvent)
            val duration = videoItem.durationInMillis.millisToSeconds()
            // Null when either the closing-credits object or its millisecond value is missing.
            val closingCreditsTime =
                videoItem.closingCreditsTime?.closingCreditsTimeMillis?.millisToSeconds()

            buildPlayerEvent(videoType, videoMgid, playlistId, playheadInSeconds, duration, closingCreditsTime)
        }
    }

    private fun getCurrentPositionMillis(videoViewModelClass: Class<*>, pinEvent: PinEvent): Int {
        val playerField = videoViewModelClass.getDeclaredField("player").apply {
            isAccessible = true
        }
        val playerInstance = playerField[pinEvent.instance]

        // The getter is looked up on the field's declared type rather than the runtime class of
        // the player, and its result must box to Long for the cast to succeed.
        val stuff: Long = playerField.type.getDeclaredMethod("getCurrentPositionMillis")
            .invoke(playerInstance) as Long
        return stuff.millisToSeconds()
    }

    private fun buildPlayerEvent(
        videoType: String,
        mgid: String,
        parentId: String,
        playheadInSeconds: Int,
        duration: Int?,
        closingCreditsTime: Int?
    ): Event = TODO(
        "Not implemented yet $playheadInSeconds $videoType $mgid $parentId $duration $closingCreditsTime"
    )

    /**
     * Truncates rather than rounds, so 1999 ms gives 1 s. Results beyond Int range are narrowed by
     * toInt.
     */
    private fun Long.millisToSeconds(): Int {
        return TimeUnit.MILLISECONDS.toSeconds(this).toInt()
    }

    private fun Int.millisToSeconds(): Int {
        return this.toLong().millisToSeconds()
    }
}
