package com.quadafen.android.player.controls

import android.content.res.Resources
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.controls.seekbar.MediaControlsSeekBar
import com.quadafen.android.player.controls.seekbar.SeekBarMarkers
import com.quadafen.android.player.controls.tracks.TrackSelectionPopupPresenter
import com.quadafen.android.player.thumbnails.VmnThumbnail
import com.quadafen.android.player.tracks.Track
import com.quadafen.concurrent.Scheduler
import com.quadafen.mgmt.SafeCloseable
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * Drives the media controls' views: it shows them on a touch and hides them after the timeout, and
 * shows the play/pause state, the content's progress (its ad breaks marked) and remaining time, or
 * during an ad the ad's number in its pod, its time remaining and its progress; the loading panel
 * shows while the controls are in the loading mode. With track selection on, the content's
 * controls offer the stream's audio and caption tracks (once it has any to choose) in a popup.
 */
class MediaControlsPresenter(
    private val view: View,
    @Suppress("UNUSED_PARAMETER") resources: Resources?,
    private val delegator: MediaControlsDelegate,
    private val playerBinding: MediaControlsPlayerBinding,
    private val scheduler: Scheduler?,
    private val controlsHideTimeouts: ControlsHideTimeouts,
    private val showTracks: Boolean,
    @Suppress("UNUSED_PARAMETER") accessibilityEnabled: Boolean,
    private val mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?
) : SafeCloseable {

    /** What the controls show: nothing, the loading state, the content's controls or the ad's. */
    enum class ControlsMode { EMPTY, LOADING, CONTENT, AD }

    /** The controls lie beside the video's view, in the player's container that holds both. */
    private val controls: View = view.parent as? View ?: view
    private val playPause: View? = controls.findViewById(R.id.controls_play_pause)
    private val progressBar: MediaControlsSeekBar? = controls.findViewById(R.id.controls_progress_bar)
    private val remainingTime: TextView? = controls.findViewById(R.id.controls_remaining_time)
    private val adCount: TextView? = controls.findViewById(R.id.controls_ad_count)
    private val adTimeRemaining: TextView? = controls.findViewById(R.id.controls_ad_time_remaining)
    private val adProgressBar: ProgressBar? = controls.findViewById(R.id.controls_progress_bar_ad)
    private val thumbnail: ImageView? = controls.findViewById(R.id.controls_thumbnail)
    private val tracksButton: View? = controls.findViewById(R.id.controls_closed_captions_selector)
    private val loadingPanel: View? = controls.findViewById(R.id.loading_panel)

    private val hideControls = Runnable { isShowing = false }
    private var contentEndInSeconds = 0f

    var playbackControlsMode: ControlsMode = ControlsMode.EMPTY
        @JvmName("assignPlaybackControlsMode")
        set(mode) {
            // The loading panel is the player's too: the controls show it in their loading mode and hide it as they leave it.
            if (mode == ControlsMode.LOADING || field == ControlsMode.LOADING) loadingPanel.setVisible(mode == ControlsMode.LOADING)
            field = mode
            updateViewState()
        }

    var adBreakPositionsInSeconds: List<TimePosition> = emptyList()
        @JvmName("assignAdBreakPositionsInSeconds")
        set(positions) {
            field = positions
            progressBar?.setTimelineMarkerPositions(positions)
            progressBar?.invalidate()
        }

    /** Shown controls hide themselves after the timeout; the listener hears of each change. */
    var isShowing: Boolean = false
        set(showing) {
            val changed = field != showing
            field = showing
            if (showing) resetHideTimer() else scheduler?.removeCallbacks(hideControls)
            updateViewState()
            if (changed) mediaControlsVisibilityChangesListener?.onVisibilityChanged(showing)
        }

    init {
        view.setOnClickListener { isShowing = !isShowing }
        playPause?.setOnClickListener {
            delegator.playPauseClicked()
            resetHideTimer()
        }
        if (showTracks) {
            tracksButton?.setOnClickListener { showTrackSelection() }
            playerBinding.listOfTracks().tracks.notify { updateViewState() }
        }
        progressBar?.setSegmentMarkerPositionListener(SeekBarMarkers(progressBar))
        progressBar?.setProgressChangeListener(object : VideoTimelineControl.ProgressChangeListener {
            override fun progressChanged(progress: TimePosition) = delegator.scrubberUpdated(progress)

            override fun startedTrackingInput() {
                delegator.scrubberStartTracking()
                scheduler?.removeCallbacks(hideControls)
            }

            override fun stoppedTrackingInput(progress: TimePosition) {
                delegator.scrubberSet(TimePosition.secondsBetween(TimePosition.ZERO, progress))
                resetHideTimer()
            }
        })
        updateViewState()
    }

    fun setPlaybackControlsMode(mode: ControlsMode) {
        playbackControlsMode = mode
    }

    /**
     * Sets the mode only when it changes, so a stream of progress events leaves the views' state
     * alone; in the content's mode each of them moves the progress and remaining time on.
     */
    fun updatePlaybackControlsMode(mode: ControlsMode) {
        if (playbackControlsMode != mode) playbackControlsMode = mode
        if (mode == ControlsMode.CONTENT) updateContent()
    }

    fun setAdBreakPositionsInSeconds(positions: List<TimePosition>) {
        adBreakPositionsInSeconds = positions
    }

    fun resetHideTimer() {
        if (isShowing) scheduler?.repostDelayed(hideControls, controlsHideTimeouts.hideAfterMillis)
    }

    /** Updates the content's progress and remaining time from the player. */
    fun updateContent() {
        val current = playerBinding.getCurrentPositionInSecondsFromPlayer() ?: 0f
        val end = playerBinding.getEndPositionInSecondsOfContentInPlayer() ?: 0f
        if (end != contentEndInSeconds) progressBar?.setRange(TimeInterval.make(TimePosition.ZERO, end))
        contentEndInSeconds = end
        progressBar?.setPosition(TimePosition.make((current * 1000).toLong(), TimeUnit.MILLISECONDS))
        remainingTime?.text = DateUtils.formatElapsedTime((contentEndInSeconds - current).coerceAtLeast(0f).toLong())
    }

    fun updateContentState() {
        updateContent()
        updatePlayPauseState()
    }

    fun updatePlayPauseState() {
        playPause?.isActivated = playerBinding.isContentActive()
    }

    fun updateAdTimeRemaining(secondsRemaining: Float) {
        adTimeRemaining?.text = DateUtils.formatElapsedTime(secondsRemaining.coerceAtLeast(0f).toLong())
    }

    fun updateAdProgress(progress: Float, animate: Boolean = true) {
        adProgressBar?.max = PROGRESS_MAX
        adProgressBar?.setProgress((progress.coerceIn(0f, 1f) * PROGRESS_MAX).toInt(), animate)
    }

    fun updateAdsCount(adsInPod: Int, currentAd: Int) {
        adCount?.text = "$currentAd/$adsInPod"
    }

    /** Shows the views of the current mode while the controls show, and the ad's views during an ad. */
    fun updateViewState() {
        val ad = playbackControlsMode == ControlsMode.AD
        val content = playbackControlsMode == ControlsMode.CONTENT
        playPause.setVisible(isShowing && (content || ad))
        progressBar.setVisible(isShowing && content)
        remainingTime.setVisible(isShowing && content)
        adCount.setVisible(ad)
        adTimeRemaining.setVisible(ad)
        adProgressBar.setVisible(ad)
        tracksButton.setVisible(isShowing && content && hasTracksToChoose())
    }

    private fun hasTracksToChoose(): Boolean =
        showTracks && playerBinding.listOfTracks().tracks.get().values.any { tracks -> tracks.any { it.role != Track.Role.OFF } }

    /** The popup of the stream's audio and caption tracks; the controls stay while it shows. */
    private fun showTrackSelection() {
        val popupView = LayoutInflater.from(view.context).inflate(R.layout.track_selection_popup, null)
        scheduler?.removeCallbacks(hideControls)
        delegator.trackMenuSelected()
        TrackSelectionPopupPresenter(popupView, playerBinding.listOfTracks(), object : TrackSelectionPopupPresenter.TrackSelectionDialogListener {
            override fun onDismiss(isXCloseClicked: Boolean) {
                delegator.trackMenuClosed(isXCloseClicked)
                resetHideTimer()
            }
        }).show()
    }

    fun updateThumbnail(vmnThumbnail: VmnThumbnail) {
        thumbnail?.setImageBitmap(vmnThumbnail.bitmap)
    }

    override fun close() {
        scheduler?.removeCallbacks(hideControls)
        view.setOnClickListener(null)
        playPause?.setOnClickListener(null)
        tracksButton?.setOnClickListener(null)
        progressBar?.setOnSeekBarChangeListener(null)
    }

    private fun View?.setVisible(visible: Boolean) {
        this?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private companion object {
        const val PROGRESS_MAX = 1000
    }
}
