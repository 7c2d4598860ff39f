/*
 * Connects the media controls plugin to one video player and the view it is currently attached to.
 * Construction registers a thumbnails delegate and a PlayerDelegate through the owned
 * DelegateManager. Each call to setView closes the current PlayerViewBinding and either builds a
 * new one or clears it. Presenter-backed queries go through that binding, so they return defaults
 * while no view is set. The position helpers turn the playhead into seconds, measured from the
 * current segment when the item is not segmented but has segments.
 */
package com.quadafen.android.player.controls

import android.view.View
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.controls.tracks.MediaControlsTrackItemHandler
import com.quadafen.android.player.controls.tracks.MediaControlsTrackUseCase
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.plugin.VMNPlayerPluginBase
import com.quadafen.android.player.thumbnails.ThumbnailsDelegate
import com.quadafen.android.player.thumbnails.VmnThumbnail
import com.quadafen.concurrent.Scheduler
import com.quadafen.functional.Optional
import com.quadafen.functional.Supplier
import com.quadafen.mgmt.DelegateManager
import com.quadafen.mgmt.Delegator
import com.quadafen.mgmt.Owned
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.Utils
import com.quadafen.util.time.TimePosition

class MediaControlsPlayerBinding(
        private val videoPlayer: VMNVideoPlayer,
        private val scheduler: Supplier<Scheduler>,
        private val pluginConfiguration: MediaControlsPlugin.Configuration,
        private @Owned val delegator: RegisteringRepeater<MediaControlsDelegate>)
    : VMNPlayerPluginBase.PlayerPluginBindingBase<MediaControlsPlayerBinding>(),
        Delegator<MediaControlsDelegate> {

    /**
     * Built on first access, and listOfTracks is the only reader, so the track event listeners are
     * attached at most once per binding and only if tracks are requested.
     */
    private val mediaControlsTrackUseCase: MediaControlsTrackUseCase by lazy {
        buildControlsUseCase(pluginConfiguration)
    }

    /**
     * Replaced on every setView, and the previous binding is closed first, so at most one view
     * binding is live at a time.
     */
    @Owned private var viewBinding: PlayerViewBinding? = null
    @Owned private val delegateManager = DelegateManager()

    private lateinit var playerDelegate: PlayerDelegate

    init {
        Utils.requireArgument("controller", this.videoPlayer)

        val thumbnailsController = videoPlayer.getThumbnailsController()
        // The callback reads optPresenter when a thumbnail arrives, not at registration, so
        // thumbnails go to whichever view is current and are dropped while none is set.
        delegateManager.register(
            thumbnailsController,
            object : ThumbnailsDelegate {
                override fun thumbnailAvailable(vmnThumbnail: VmnThumbnail) {
                    optPresenter?.updateThumbnail(vmnThumbnail)
                }
            })
        playerDelegate = PlayerDelegate(videoPlayer, delegator, pluginConfiguration, thumbnailsController)
        delegateManager.register(this, playerDelegate)
    }

    /**
     * Computed on each read with no backing field, so it is already usable by the callback
     * registered in init.
     */
    private val optPresenter: MediaControlsPresenter?
        get() = viewBinding?.presenter

    var isInFullscreen = false
        private set

    fun isAdVisible(): Boolean {
        return viewBinding?.isAdVisible() ?: false
    }

    fun hasFullscreen(): Boolean = false

    fun getPlayerContentItem(): VMNContentItem? {
        return videoPlayer.currentContentItem.orNull()
    }


    fun isContentActive(): Boolean {
        return videoPlayer.willPlayWhenReady()
    }

    /**
     * Read once at construction, so later changes to the player context do not affect it.
     */
    val isLiveContent: Boolean = pluginConfiguration.playerContext.isLiveContext

    var isShowing: Boolean
        get() = optPresenter?.isShowing ?: false
        set(showing) {
            // Setting this with no view attached does nothing.
            optPresenter?.isShowing = showing
        }

    // For non-segmented items with segments, the position is relative to the start of the current segment
    internal fun getCurrentPositionInSecondsFromPlayer(): Float? {
        val playerContentItem = getPlayerContentItem()

        playerContentItem ?: return null

        // A missing playhead position counts as zero seconds.
        val currentPosition = getCurrentPositionFromPlayer() ?: TimePosition.ZERO
        var aPosition = TimePosition.secondsBetween(TimePosition.ZERO, currentPosition)

        val segments = playerContentItem.segments

        if (!playerContentItem.isSegmented && !segments.isEmpty()) {
            // If segments start at 0s and 30s and the playhead is at 45s, floorKey is 30s and the
            // result is 15 seconds. A position before the first key gives null, so the absolute
            // seconds are kept.
            val floorKey = segments.floorKey(currentPosition)
            if (floorKey != null) {
                aPosition = TimePosition.secondsBetween(floorKey, currentPosition)
            }
        }

        return aPosition
    }

    // For non-segmented items with segments, the current segment's duration is used when it is known
    internal fun getEndPositionInSecondsOfContentInPlayer(): Float? {
        val playerContentItem = getPlayerContentItem()

        playerContentItem ?: return null

        val currentPosition: TimePosition = getCurrentPositionFromPlayer() ?: TimePosition.ZERO
        // Starts as the whole item's expected duration, which may itself be null, and stays that
        // way unless the current segment reports its own duration.
        var aPosition: Float? = playerContentItem.expectedDurationInSeconds.orNull()

        val segments = playerContentItem.segments

        if (!playerContentItem.isSegmented && !segments.isEmpty()) {
            val floorKey = segments.floorKey(currentPosition)
            if (floorKey != null) {
                // check that floorKey is in segments, but defend if it isn't
                var segmentDuration: Float? = null
                // If the segment has no entry or no expected duration, the item duration from
                // above is returned unchanged.
                val floorKeyValue = segments[floorKey]
                if (floorKeyValue != null) {
                    segmentDuration = floorKeyValue.expectedDurationInSeconds?.orNull()
                }
                if (segmentDuration != null) {
                    aPosition = segmentDuration
                }
            }
        }

        return aPosition
    }

    private fun getCurrentPositionFromPlayer(): TimePosition? {
        // Returns null when no content item is loaded, because the conversion needs the item.
        return getPlayerContentItem() ?.run {
            PlayheadPosition.toTimePosition(videoPlayer.position, this)
        }
    }

    override fun registerDelegate(mediaControlsDelegate: MediaControlsDelegate?) {
        delegator.registerDelegate(mediaControlsDelegate)
    }

    override fun unregisterDelegate(mediaControlsDelegate: MediaControlsDelegate?) {
        delegator.unregisterDelegate(mediaControlsDelegate)
    }

    override fun setView(view: Optional<out View>) {

        val theView = view.orNull()
        if (theView != null) {
            // Closing before replacing releases the old view's resources before a new binding is
            // attached to the new view.
            this.viewBinding?.close()
            this.viewBinding = PlayerViewBinding(
                theView, pluginConfiguration, scheduler.get(), videoPlayer, delegator,
                this
            )
        } else {
            this.viewBinding?.close()
            this.viewBinding = null
        }
    }

    override fun close() {
        viewBinding?.close()
    }

    fun hasLearnMoreLink(): Boolean {
        return viewBinding?.hasLearnMoreLink ?: false
    }

    fun resetDisplayTimer() = optPresenter?.resetHideTimer()

    /**
     * The first call triggers the lazy build above. The cast throws ClassCastException if the use
     * case does not implement MediaControlsTrackItemHandler.
     */
    internal fun listOfTracks(): MediaControlsTrackItemHandler =
        mediaControlsTrackUseCase as MediaControlsTrackItemHandler

    private fun buildControlsUseCase(configuration: MediaControlsPlugin.Configuration): MediaControlsTrackUseCase {
        // Only the configuration's single mediaControlsEventListener is attached.
        videoPlayer.tracksController
            .attachMediaControlsEventListeners(listOf(configuration.mediaControlsEventListener))

        return MediaControlsTrackUseCase(videoPlayer.tracksController)
    }

    override fun getInterface(): MediaControlsPlayerBinding = this
}
