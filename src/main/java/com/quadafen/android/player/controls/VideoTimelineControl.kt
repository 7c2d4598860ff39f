/*
 * Describes the timeline widget that the controls drive: playback and buffer positions, the
 * displayed range, segment markers, seekability and visibility. It also takes a listener for user
 * scrubbing, which reports TimePosition values instead of raw widget integers.
 */
package com.quadafen.android.player.controls

import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition

interface VideoTimelineControl {

    fun setPosition(playbackPosition: TimePosition)
    fun setBufferPosition(position: TimePosition)
    fun setRange(interval: TimeInterval)
    fun setTimelineMarkerPositions(segmentMarkerPositions: List<TimePosition>)
    fun allowSeeking(isSeekable: Boolean)
    fun setVisibility(visibility: Int)
    fun setProgressChangeListener(listener: ProgressChangeListener)
    /**
     * Empty by default, so implementations with no accessibility announcement need not override
     * it.
     */
    fun sendSeekAccessibilityEvent() {}

    interface ProgressChangeListener {
        fun startedTrackingInput()
        fun progressChanged(progress: TimePosition)
        fun stoppedTrackingInput(progress: TimePosition)
    }
}
