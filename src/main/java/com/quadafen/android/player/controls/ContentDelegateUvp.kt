/*
 * Keeps a MediaControlsPresenter in step with the video player by turning player, content,
 * lifecycle and error callbacks into presenter mode and state updates. On construction it catches
 * up with any content item that is already loaded, then subscribes to the player's ad-breaks
 * signal. Seeking and buffering switch the controls to LOADING, buffered and progress events
 * switch them to CONTENT, and a critical error switches them to EMPTY. LOADED and INFO events
 * resend the ad breaks and refresh the content. The showAdMarkers setting decides whether ad
 * markers reach the presenter, and showLoadingViews decides whether LOADING or EMPTY is the
 * fallback mode.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.functional.Consumer
import com.quadafen.mgmt.Owned
import com.quadafen.util.PlayerException
import com.quadafen.util.time.TimePosition

internal class ContentDelegateUvp(
	private val presenter: MediaControlsPresenter,
	private val pluginConfiguration: MediaControlsPlugin.Configuration,
	private val viewBinding: PlayerViewBinding,
	private val videoPlayer: VMNVideoPlayer
) : VMNPlayerDelegate {

	@Owned
	private val adBreaksCallback = object : Consumer<List<TimePosition>> {

		override fun accept(adBreaks: List<TimePosition>) {
			syncPresenterWithContentItem(adBreaks)
		}
	}

	init {
		val currentContent = videoPlayer.currentContentItem.orNull()
		// If there is already content, that means we have missed the associated Content Event. So sync up now.
		if (currentContent != null) {
			if (viewBinding.isAdVisible()) {
				presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.AD)
			}

			// Passing updateView = true also runs setInitialControlsModeState, which sets the mode
			// again, so the AD mode set just above is applied twice when an ad is visible.
			syncPresenterWithContentItem(videoPlayer.adBreaksSignal.get(), updateView = true)
		} else if (!pluginConfiguration.showLoadingViews) {
			// With loading views off and no content yet, the mode starts EMPTY.
			presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
		}

		// The subscription is made after the catch-up sync, and its callback leaves updateView
		// false, so later ad-break changes refresh the markers without changing the controls mode.
		videoPlayer.adBreaksSignal.notify(true, adBreaksCallback)
	}

	override fun onPlayerEvent(event: PlayerEvent) {
		when (event.type) {
			PlayerEvent.Type.PLAY,
			PlayerEvent.Type.PAUSE -> presenter.updateContentState()
		}
	}

	override fun onContentEvent(event: ContentEvent) {
		when (event.type) {
			ContentEvent.Type.STARTED_PLAYING,
			ContentEvent.Type.CLOSED,
			ContentEvent.Type.ENDED,
			ContentEvent.Type.UNLOADED -> presenter.updateContentState()
			ContentEvent.Type.PROGRESS -> presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
			ContentEvent.Type.SEEKING,
			ContentEvent.Type.BUFFERING -> presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.LOADING)
			ContentEvent.Type.BUFFERED -> presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
			// This clears the controls only when loading views are off; see
			// resetPresenterToDefaultState.
			ContentEvent.Type.LOADING -> resetPresenterToDefaultState()
			ContentEvent.Type.LOADED,
			ContentEvent.Type.INFO -> syncPresenterWithContentItem(videoPlayer.adBreaksSignal.get() ?: emptyList())
			else -> {}
		}
	}

	override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
		when (event.type) {
			PlayerLifecycleEvent.Type.FOREGROUND,
			PlayerLifecycleEvent.Type.BACKGROUND -> presenter.updatePlayPauseState()
			else -> {}
		}
	}

	override fun onError(exception: PlayerException) {
		if (exception.level == PlayerException.Level.CRITICAL) {
			presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
		}
	}

	private fun setInitialControlsModeState() {
		// The fallback is lazy, so it is computed only when no ad is visible. For example, with no
		// ad showing and showLoadingViews true, the mode is LOADING.
		val fallbackControlsMode = lazy {
			if (pluginConfiguration.showLoadingViews) {
				MediaControlsPresenter.ControlsMode.LOADING
			} else {
				MediaControlsPresenter.ControlsMode.EMPTY
			}
		}
		val mode = if (viewBinding.isAdVisible()) {
			MediaControlsPresenter.ControlsMode.AD
		} else {
			fallbackControlsMode.value
		}

		presenter.setPlaybackControlsMode(mode)
	}

	private fun syncPresenterWithContentItem(
		adBreaks: List<TimePosition>,
		updateView: Boolean = false
	) {
		// With showAdMarkers false, a list of three break positions still reaches the presenter as
		// an empty list, so no markers are drawn.
		presenter.setAdBreakPositionsInSeconds(if (pluginConfiguration.showAdMarkers) {
			adBreaks
		} else {
			emptyList()
		})

		presenter.updateContent()

		if (updateView) {
			setInitialControlsModeState()
		}
	}

	private fun resetPresenterToDefaultState() {
		// When loading views are on, the current mode and markers are left unchanged.
		if (pluginConfiguration.showLoadingViews) {
			return
		}

		presenter.setAdBreakPositionsInSeconds(emptyList())
		presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
	}
}
