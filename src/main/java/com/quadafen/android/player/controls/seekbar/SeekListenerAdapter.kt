/*
 * Passes a SeekBar's drag callbacks to a timeline listener, turning raw progress into timeline
 * positions through the ProgressProvider. prepareSeekBarListener builds the bar's listener and
 * keeps it. updateTrackingTouch can then replay its start or stop for drags that arrive without a
 * touch, such as a held D-pad key, with isTracking shared by both paths.
 */
package com.quadafen.android.player.controls.seekbar

import android.widget.SeekBar
import com.quadafen.android.player.controls.VideoTimelineControl
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl

/**
 * Hands a seek bar's drag (a touch, or a D-pad key held) to the timeline's listener: its start, each
 * change by the user and its end, as positions on the timeline.
 */
internal class SeekListenerAdapter(
    @Suppress("UNUSED_PARAMETER") accessibilityProvider: AccessibilityProviderImpl,
    private val progressProvider: ProgressProvider
) {
    /**
     * The start callback sets this and the stop callback clears it, so updateTrackingTouch drops a
     * repeated start or stop.
     */
    var isTracking = false
        private set
    private var seekBarListener: SeekBar.OnSeekBarChangeListener? = null

    /**
     * Call this before updateTrackingTouch, which does nothing until a listener is kept; a second
     * call replaces the kept one.
     */
    fun prepareSeekBarListener(listener: VideoTimelineControl.ProgressChangeListener): SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTracking = true
                listener.startedTrackingInput()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes the code makes itself (fromUser false) are not passed on.
                if (fromUser) listener.progressChanged(progressProvider.getProgress(progress.toLong()))
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTracking = false
                listener.stoppedTrackingInput(progressProvider.getProgress(seekBar.progress.toLong()))
            }
        }.also { seekBarListener = it }

    fun updateTrackingTouch(seekBar: SeekBar, tracking: Boolean) {
        if (tracking == isTracking) return
        if (tracking) seekBarListener?.onStartTrackingTouch(seekBar) else seekBarListener?.onStopTrackingTouch(seekBar)
    }
}
