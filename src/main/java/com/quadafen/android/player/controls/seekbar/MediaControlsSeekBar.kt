/*
 * A seek bar for the player timeline that maps TimePosition values onto the integer progress of an
 * AppCompatSeekBar, measured from the start of the interval given to setRange. User input is
 * routed through a lazily created SeekListenerAdapter. Its tracking state also makes setPosition
 * ignore playback updates during both touch and D-pad seeking. Segment markers are stored when set
 * and drawn by an external MarkerListener on the next onDraw. On Fire TV the custom thumb is
 * skipped, and seek announcements depend on talkback being enabled through the accessibility
 * delegate.
 */
package com.quadafen.android.player.controls.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import com.quadafen.android.player.controls.R
import com.quadafen.android.player.controls.VideoTimelineControl
import com.quadafen.android.util.AndroidUtil
import com.quadafen.functional.Optional
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class MediaControlsSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatSeekBar(context, attrs, defStyleAttr), VideoTimelineControl {

    private val isFireTv = AndroidUtil.isFireTV()
    private var progressIncrement = 1000
    /**
     * This is a placeholder range until setRange is called, and setupSeekbar likewise sets max to
     * 1.
     */
    private var interval = TimeInterval.make(TimePosition.ZERO, 1f)
    private var segmentMarkerPositions: List<TimePosition> = emptyList()
    private var seekAccessibilityDelegate: SeekbarAccessibilityDelegate =
        SeekbarAccessibilityDelegate(SeekbarAccessibilityImpl(isFireTv))
    private var isMarkerPositionUpdated = false
    private var markerListener: MarkerListener? = null

    /**
     * Objects.requireNonNull makes construction throw a NullPointerException if the context has no
     * accessibility manager.
     */
    val accessibilityProvider =
        AccessibilityProviderImpl(Objects.requireNonNull(context.accessibilityManager))

    val progressProvider = object : ProgressProvider {
        override val progressIncrement: Int
            get() = this@MediaControlsSeekBar.progressIncrement

        override fun getProgress(timePosition: Long): TimePosition {
            // Converts a widget progress value back to a timeline position by adding it, as
            // milliseconds, to the interval start.
            return interval?.start?.plus(timePosition, TimeUnit.MILLISECONDS) ?: TimePosition.ZERO
        }
    }

    /**
     * Created on first use, which may come from setPosition or a key event rather than from
     * setProgressChangeListener.
     */
    private val seekListenerAdapter : SeekListenerAdapter by lazy {
        SeekListenerAdapter(accessibilityProvider, progressProvider)
    }

    init {
        setupSeekbar()
    }

    override fun setPosition(playbackPosition: TimePosition) {
        if (seekListenerAdapter.isTracking) {
            // ignore progress updates during seek to prevent seek to positions of old segment
            return
        }
        val startTimeCode = interval.start
        progress = getSecondsBetween(startTimeCode, playbackPosition)
    }

    override fun setBufferPosition(position: TimePosition) {
        val startTimeCode = interval.start
        // Unlike setPosition, buffer updates are not suppressed while tracking.
        secondaryProgress = getSecondsBetween(startTimeCode, position)
    }

    override fun setRange(interval: TimeInterval) {
        this.interval = interval
        // progressIncrement is a hundredth of the range, rounded: 600 gives 6 and 149 gives 1. The
        // key step is fixed at 10000 whatever the range.
        val segmentLength = TimePosition.secondsBetween(interval.start, interval.end)
        progressIncrement = (segmentLength / 100).roundToInt()
        max = getSecondsBetween(interval.start, interval.end)
        keyProgressIncrement = 10000
    }

    override fun setTimelineMarkerPositions(segmentMarkerPositions: List<TimePosition>) {
        // The list is copied so the caller's later changes do not alter the markers. The flag
        // defers drawing to the next onDraw.
        this.segmentMarkerPositions = ArrayList(segmentMarkerPositions)
        isMarkerPositionUpdated = true
    }

    override fun allowSeeking(isSeekable: Boolean) {
        isClickable = isSeekable
        // Alpha 0 hides the thumb while the bar is not seekable, without changing the layout.
        thumb.alpha = if (isSeekable) 255 else 0
    }

    override fun setProgressChangeListener(listener: VideoTimelineControl.ProgressChangeListener) {
        val seekBarChangeListener = seekListenerAdapter.prepareSeekBarListener(listener)
        setOnSeekBarChangeListener(seekBarChangeListener)
    }

    override fun sendSeekAccessibilityEvent() {
        if (isFireTv) {
            // Talkback is enabled before the event is sent, so the delegate lets this scroll
            // announcement through.
            seekAccessibilityDelegate.setShouldTriggerTalkback(true)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED)
        }
    }

    /**
     * Used to ensure seek events are sent only on parent view is in focus
     * */
    fun parentFocusChanged(focus: Boolean) {
        if (isFireTv) {
            seekAccessibilityDelegate.setShouldTriggerTalkback(focus)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The flag is cleared even when no listener is set. Markers stored before
        // setSegmentMarkerPositionListener is called are therefore drawn only after the next
        // setTimelineMarkerPositions.
        if (isMarkerPositionUpdated) {
            isMarkerPositionUpdated = false
            markerListener?.run {
                drawMarkers(segmentMarkerPositions)
                updateMarkersVisibility()
            }
        }
        // Runs on every draw, after any marker redraw.
        markerListener?.onSeekBarDraw()
    }

    internal fun setSegmentMarkerPositionListener(markerListener: MarkerListener) {
        this.markerListener = markerListener
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Tracking is marked before the seek bar handles the key, so playback updates cannot
            // move the progress during a D-pad seek. onKeyUp clears the flag.
            seekListenerAdapter.updateTrackingTouch(this, true)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            seekListenerAdapter.updateTrackingTouch(this, false)
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun setupSeekbar() {
        if (!isFireTv) {
            setSeekbarThumb()
        }
        max = 1
        accessibilityDelegate = seekAccessibilityDelegate
    }

    private fun setSeekbarThumb() {
        val resources = context.resources
        // getIdentifier returns 0 when the app package has no drawable of that name. The thumb is
        // replaced only when the resource exists and the loaded drawable is non-null.
        if (resources.getIdentifier(
                "progress_bar_thumb",
                "drawable",
                context.packageName
            ) != 0
        ) {
            Optional.ofNullable(ResourcesCompat.getDrawable(context.resources, R.drawable.progress_bar_thumb, null))
                .with { thumb = it }
        }
    }
}
