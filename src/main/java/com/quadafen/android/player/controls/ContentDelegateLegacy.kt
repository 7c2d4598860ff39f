/*
 * Turns player delegate callbacks and ad-break updates into presenter state: the controls mode
 * (AD, CONTENT, LOADING or EMPTY) and the ad-marker positions. On construction it reads the
 * current content item to set a first mode, then subscribes to the ad-break signal so each new
 * list goes through syncPresenterWithContentItem. After that, the load, seek, stall, progress,
 * error and lifecycle callbacks move the mode as playback goes on.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.functional.Consumer
import com.quadafen.mgmt.Owned
import com.quadafen.util.PlayerException
import com.quadafen.util.time.TimePosition

class ContentDelegateLegacy(
    private val presenter: MediaControlsPresenter,
    private val pluginConfiguration: MediaControlsPlugin.Configuration,
    private val viewBinding: PlayerViewBinding,
    private val videoPlayer: VMNVideoPlayer
) : VMNPlayerDelegate {
    @Owned
    private val adBreaksCallback = Consumer<List<TimePosition>> {
        syncPresenterWithContentItem(it)
    }

    init {

        // If an item is already loaded, markers and mode are synced at once. If none is, the mode
        // drops to EMPTY only when loading views are disabled; otherwise it is left as it is.
        videoPlayer.currentContentItem.orNull()?.let {
            if (viewBinding.isAdVisible()) {
                presenter.playbackControlsMode = MediaControlsPresenter.ControlsMode.AD
            }
            syncPresenterWithContentItem(videoPlayer.adBreaksSignal.get(), true)
        } ?: run {
            if (!pluginConfiguration.showLoadingViews)
                presenter.playbackControlsMode = MediaControlsPresenter.ControlsMode.EMPTY
        }
        videoPlayer.adBreaksSignal.notify(true, adBreaksCallback)
    }

    override fun willLoadContentItem() {
        resetPresenterToDefaultState()
    }

    override fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition) {
        // orEmpty turns a missing ad-break list into no markers.
        syncPresenterWithContentItem(videoPlayer.adBreaksSignal.get().orEmpty())
    }

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        presenter.updateContentState()
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        presenter.updateContentState()
    }

    /**
     * Seeks and stalls show LOADING until didEndStall or the next didProgress brings back CONTENT.
     */
    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        presenter.playbackControlsMode = MediaControlsPresenter.ControlsMode.LOADING
    }

    override fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        presenter.playbackControlsMode = MediaControlsPresenter.ControlsMode.LOADING
    }

    override fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        presenter.playbackControlsMode = MediaControlsPresenter.ControlsMode.CONTENT
    }

    override fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean) {
        presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
    }

    override fun didEncounterError(exception: PlayerException) {
        // Only CRITICAL errors clear the controls to EMPTY; errors at other levels keep the
        // current mode.
        if (exception.level == PlayerException.Level.CRITICAL) {
            presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
        }
    }

    /**
     * AD wins while the ad view is visible. Otherwise the mode is LOADING when loading views are
     * enabled, else EMPTY; the lazy value is read only on that non-ad branch.
     */
    private fun setInitialControlsModeState() {
        viewBinding.isAdVisible().let {
            val lazyOtherwise = lazy {
                if (pluginConfiguration.showLoadingViews) MediaControlsPresenter.ControlsMode.LOADING else MediaControlsPresenter.ControlsMode.EMPTY
            }
            presenter.playbackControlsMode = if (it) {
                MediaControlsPresenter.ControlsMode.AD
            } else {
                lazyOtherwise.value
            }
        }
    }

    private fun syncPresenterWithContentItem(adBreaks: List<TimePosition>, updateView: Boolean = false) {
        // With showAdMarkers off, the presenter always gets an empty list, so breaks at 30s and
        // 600s show no markers.
        presenter.adBreakPositionsInSeconds = when (pluginConfiguration.showAdMarkers) {
            true -> adBreaks
            else -> emptyList()
        }
        presenter.updateContent()
        // Only the constructor passes true, so later ad-break updates keep the mode that playback
        // callbacks set.
        if (updateView) setInitialControlsModeState()
    }

    private fun resetPresenterToDefaultState() {
        // With loading views enabled nothing is reset, and the old markers and mode stay until
        // didLoadContentItem.
        if (!pluginConfiguration.showLoadingViews) {
            presenter.adBreakPositionsInSeconds = emptyList()
            presenter.playbackControlsMode = MediaControlsPresenter.ControlsMode.EMPTY
        }
    }

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        // Only BACKGROUND and FOREGROUND refresh play/pause; other events are ignored.
        when (event.type) {
            PlayerLifecycleEvent.Type.BACKGROUND,
            PlayerLifecycleEvent.Type.FOREGROUND -> {
                presenter.updatePlayPauseState()
            }
            else -> {}
        }
    }
}
