/*
 * Turns media-control UI events into player commands and listener callbacks. Each override either
 * drives VMNVideoPlayer (pause or play, seek, holding and releasing the tracks controller,
 * learn-more) or drives the ThumbnailsController for scrubbing previews. Most overrides then
 * report the event to the MediaControlsEventListener taken from the plugin configuration. Scrubber
 * positions arrive as float seconds and pass through transformToPlayhead, which needs a current
 * content item to build a PlayheadPosition. Fullscreen clicks are sent back through the
 * RegisteringRepeater instead of being handled on this instance.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.thumbnails.ThumbnailsController
import com.quadafen.android.player.tracks.MediaControlsEventListener
import com.quadafen.mgmt.RegisteringRepeater
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class PlayerDelegate(
    private val videoPlayer: VMNVideoPlayer,
    private val delegator: RegisteringRepeater<MediaControlsDelegate>,
    private val pluginConfiguration: MediaControlsPlugin.Configuration,
    private val thumbnailsController: ThumbnailsController
) : MediaControlsDelegate {

    /**
     * Defers entirely to the MediaControlsDelegate default implementation.
     */
    override fun fullscreenToggled() {
        super.fullscreenToggled()
    }

    override fun playPauseClicked() {
        if (videoPlayer.willPlayWhenReady()) {
            videoPlayer.setUserPause()
        } else {
            videoPlayer.setUserPlay()
        }
        // willPlayWhenReady is read again after the toggle, so the listener receives the state
        // left by setUserPause or setUserPlay, not the state at the moment of the click.
        reportPlayPauseClicked(
            pluginConfiguration.mediaControlsEventListener,
            videoPlayer.willPlayWhenReady()
        )
    }

    override fun trackMenuSelected() {
        // The tracks controller is held while the track menu is open and released in
        // trackMenuClosed, so these two calls must stay paired.
        videoPlayer.tracksController.hold()
        reportClosedCaptionClicked(pluginConfiguration.mediaControlsEventListener)
    }

    override fun trackMenuClosed(isXCloseClicked: Boolean) {
        videoPlayer.tracksController.release()
        // The X button and the back action release the controller the same way; they differ only
        // in which event is reported.
        if (isXCloseClicked) {
            reportXCloseClicked(pluginConfiguration.mediaControlsEventListener);
        } else {
            reportBackPressClicked(pluginConfiguration.mediaControlsEventListener);
        }
    }

    override fun scrubberSet(positionInSeconds: Float) {
        // With no content item loaded, transformToPlayhead returns null and the seek is dropped
        // without touching the player.
        transformToPlayhead(positionInSeconds)?.let { videoPlayer.position = it }
    }

    override fun scrubberUpdated(progress: TimePosition) {
        thumbnailsController.setPosition(progress)
    }

    override fun scrubberStartTracking() {
        reportSeekbarClicked(pluginConfiguration.mediaControlsEventListener)
        // Thumbnails are prepared once at the start of a scrub, and scrubberUpdated then only
        // moves their position.
        thumbnailsController.prepare()
    }

    override fun fullScreenClicked() {
        // Fullscreen goes to whatever delegate the repeater currently returns, not to this
        // instance.
        delegator.get().fullscreenToggled()
    }

    override fun learnMoreClicked() {
        videoPlayer.learnMoreClicked()
        reportLearnMoreClicked(pluginConfiguration.mediaControlsEventListener)
    }

    private fun reportSeekbarClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.seekbarClicked()
    }

    private fun reportPlayPauseClicked(mediaControlsEventListener: MediaControlsEventListener, isPlaying: Boolean) {
        mediaControlsEventListener.playPauseClicked(isPlaying)
    }

    private fun reportLearnMoreClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.learnMoreClicked()
    }

    private fun reportClosedCaptionClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.videoSettingsClicked()
    }

    private fun reportXCloseClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.onXCloseAudioAndSubtitleClicked()
    }

    private fun reportBackPressClicked(mediaControlsEventListener: MediaControlsEventListener) {
        mediaControlsEventListener.onAudioAndSubtitleBackPressed()
    }

    /**
     * Builds the seek target from a UI value in seconds. For example, 12.3456 s becomes 12345.6
     * ms, which rounds to 12346 ms. Segmented content takes this as an absolute position, while
     * other content takes it as an offset within the item at the player's current index.
     */
    private fun transformToPlayhead(positionInSeconds: Float): PlayheadPosition? {
        val contentItem: VMNContentItem? = videoPlayer.currentContentItem.orNull()
        return if (contentItem == null) {
            null
        } else {
            val position = videoPlayer.position.asIndexed(contentItem)
            val positionInMillis = (positionInSeconds * 1000.0).roundToLong()
            if (contentItem.contentType.segmented) {
                PlayheadPosition.absolutePosition(positionInMillis, TimeUnit.MILLISECONDS)
            } else {
                PlayheadPosition.indexedPosition(position.index, positionInMillis, TimeUnit.MILLISECONDS)
            }
        }
    }
}
