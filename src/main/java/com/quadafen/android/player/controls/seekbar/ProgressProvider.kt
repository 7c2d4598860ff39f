package com.quadafen.android.player.controls.seekbar

import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/** The timeline position of a seek bar's progress, which counts milliseconds from the start of its range. */
interface ProgressProvider {
    val progressIncrement: Int

    fun getProgress(timePosition: Long): TimePosition
}

/** The seek bar's progress from [start] to [position]: milliseconds, as [ProgressProvider.getProgress] reads it back. */
internal fun getSecondsBetween(start: TimePosition, position: TimePosition): Int =
    TimePosition.timeBetween(start, position, TimeUnit.MILLISECONDS).toInt()
