package com.ralleria.android.neutron.modulesapi.player.reporter

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.util.ErrorCallToAction

/**
 * Every method has an empty default body, so an implementation overrides only the events it
 * reports. Any event it leaves alone is silently dropped. onError has two overloads: one for a
 * video, where videoItem may be null, and one for a series.
 */
interface VideoEdenRelatedReporter {

    /**
     * Called whenever the user views a content type
     */
    fun reportOverlayDisplayed(
        videoItem: VideoItem,
        overlayType: OverlayType,
    ) {
    }

    /**
     * Called whenever the user closes the content type
     */
    fun onBackPressed(videoItem: VideoItem, isUpNextOverlayVisible: Boolean, isUpsellEndcardVisible: Boolean) {
    }

    /**
     * Called whenever the user clicks the play button to play the current media
     */
    fun onPlayClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user clicks the pause button to pause the video
     */
    fun onPauseClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user presses rewind button to rewind the video for specified time
     */
    fun onRewindClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user presses fast forward button to forward the video for a specified time
     */
    fun onFastForwardClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user clicks the scrub bar slider button
     */
    fun onScrubberBarClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user clicks the CC or any other languages
     * for playing subtitle of the video
     */
    fun onCloseCaptionsClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user dismisses closed captions tray
     */
    fun onXCloseAudioAndSubtitleClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user taps anywhere else except the close captions tray
     */
    fun onOutsideOverlayClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user clicks audio setting button to select
     * a different audio language to play the video with
     */
    fun onVideoSettingsClicked(videoItem: VideoItem) {
    }

    /**
     * Called when the user picks a subtitle track. Nothing here checks language; it is passed
     * through as received.
     */
    fun onSubtitlesTrackSelected(videoItem: VideoItem, language: String) {
    }

    /**
     * Called when the user picks an audio track. Like the subtitle callback, its default does
     * nothing.
     */
    fun onAudioTrackSelected(videoItem: VideoItem, language: String) {
    }

    /**
     * Called whenever the user dismisses Audio and subtitle tray
     */
    fun onAudioAndSubtitleBackPressed(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user clicks view credit button to see
     * the credits towards the end of a [SeriesItem]
     */
    fun onViewCreditsClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user clicks learn more button to see more information
     * while a video is playing
     */
    fun onLearnMoreClicked(videoItem: VideoItem) {
    }

    /**
     * Called whenever the user clicks pick up from button to see the next
     * episode of a [SeriesItem] while a video is playing
     */
    fun onShowNextVideoClicked(videoItem: VideoItem) {
    }

    /**
     * Called when an error occurs during video playback
     */
    fun onError(errorCode: ErrorCallToAction, videoItem: VideoItem?) {
    }

    /**
     * Called when an error occurs during video playback
     */
    fun onError(errorCode: ErrorCallToAction, seriesItem: SeriesItem) {
    }
}
