package com.quadafen.android.player.controls.seekbar

import android.graphics.drawable.ColorDrawable
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.quadafen.android.player.controls.R
import com.quadafen.util.time.TimePosition

/** Draws a seek bar's segment markers: told the positions, then each time the bar draws. */
internal interface MarkerListener {
    fun drawMarkers(segmentMarkerPositions: List<TimePosition>)
    fun updateMarkersVisibility()
    fun onSeekBarDraw()
}

/**
 * Marks each segment's start (an ad break) on the seek bar's track, whose range starts at the
 * timeline's start: a plain bar of the marker colour in the bar's overlay, placed again when the
 * bar's width or range changes.
 */
internal class SeekBarMarkers(private val seekBar: SeekBar) : MarkerListener {
    private var positions: List<TimePosition> = emptyList()
    private var placedFor: Pair<Int, Int>? = null

    override fun drawMarkers(segmentMarkerPositions: List<TimePosition>) {
        positions = segmentMarkerPositions
    }

    /** The markers show once the bar has a range (before, its max is a placeholder of one). */
    override fun updateMarkersVisibility() {
        placedFor = seekBar.width to seekBar.max
        seekBar.overlay.clear()
        if (seekBar.max <= 1) return
        val track = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        val half = (seekBar.resources.displayMetrics.density * 2).toInt()
        val color = ContextCompat.getColor(seekBar.context, R.color.segment_marker_color)
        positions.forEach {
            val x = seekBar.paddingLeft + (track.toLong() * getSecondsBetween(TimePosition.ZERO, it) / seekBar.max).toInt()
            seekBar.overlay.add(ColorDrawable(color).apply { setBounds(x - half, seekBar.height / 4, x + half, seekBar.height * 3 / 4) })
        }
    }

    override fun onSeekBarDraw() {
        if (placedFor != seekBar.width to seekBar.max) updateMarkersVisibility()
    }
}
