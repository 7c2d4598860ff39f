/*
 * Turns ad pod, ad and player lifecycle events into calls on the media controls presenter,
 * switching the controls between ad, loading and content modes. It also feeds the controls the ad
 * countdown, progress and position in the pod. A pod start with ads sets the visibility flag, and
 * a pod end clears all per-ad state. Ad start stores the duration that later progress events
 * divide by.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.video.event.AdEvent
import com.quadafen.android.player.api.video.event.AdPodEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.controls.MediaControlsPresenter.ControlsMode
import com.quadafen.util.time.TimePosition

import java.util.concurrent.TimeUnit

internal class AdPodPlayerDelegateUvp(private val presenter: MediaControlsPresenter) : AdPodPlayerDelegate {

    /**
     * Set only when a pod with ads starts and cleared when the pod ends; read by getAdVisibility
     * and the first-frame mode choice.
     */
    private var isAdVisible = false
    private var adContainsLearnMoreUrl = false
    /**
     * Whole seconds of the current ad, set on ad start and reset to 0 when the pod ends.
     */
    private var adDurationInSeconds = 0f

    override fun onAdPodEvent(event: AdPodEvent) {
        when (event.type) {
            AdPodEvent.Type.POD_STARTED -> adPodStarted(event)
            // An interrupted pod is handled the same as one that ends normally.
            AdPodEvent.Type.POD_ENDED, AdPodEvent.Type.POD_INTERRUPTED -> adPodEnded()
            else -> {}
        }
    }

    override fun onAdEvent(event: AdEvent) {
        when (event.type) {
            AdEvent.Type.STARTED -> adStarted(event)
            AdEvent.Type.PROGRESS -> adProgress(event)
            AdEvent.Type.RESUME, AdEvent.Type.PLAY, AdEvent.Type.PAUSE -> presenter.updatePlayPauseState()
            AdEvent.Type.INTERRUPTED, AdEvent.Type.ENDED -> adEnded()
            AdEvent.Type.BUFFERING -> presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.LOADING)
            // Buffering finishing always returns to AD mode, not to whatever mode came before.
            AdEvent.Type.BUFFERED -> presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.AD)
            else -> {}
        }
    }

    override fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {
        when (event.type) {
            PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME -> {
                presenter.setPlaybackControlsMode(if (isAdVisible) MediaControlsPresenter.ControlsMode.AD else MediaControlsPresenter.ControlsMode.CONTENT)
            }
            else -> {}
        }
    }

    override fun getAdVisibility() = isAdVisible

    override fun hasLearnMoreUrl() = false

    private fun adPodStarted(event: AdPodEvent) {
        // An empty pod leaves the mode and visibility flag unchanged.
        if (event.adPodData.adCount == 0) {
            return
        }
        isAdVisible = true
        presenter.setPlaybackControlsMode(ControlsMode.AD)
    }

    private fun adPodEnded() {
        adContainsLearnMoreUrl = false
        isAdVisible = false
        adDurationInSeconds = 0f
        presenter.setPlaybackControlsMode(ControlsMode.CONTENT)
    }

    private fun adStarted(event: AdEvent) {
        adContainsLearnMoreUrl = event.adData.clickThroughUrl != null
        // toSeconds truncates, so a 30900 ms ad counts as 30 seconds.
        adDurationInSeconds = TimeUnit.MILLISECONDS.toSeconds(event.adData.duration).toFloat()
        presenter.updateAdTimeRemaining(adDurationInSeconds)
        presenter.updateAdProgress(0f, false)
        // The pod index is zero-based, so the second of three ads is reported as (3, 2).
        presenter.updateAdsCount(event.podData.adCount, event.adData.adIndexInPod + 1)
        presenter.updateContent()
        presenter.updateViewState()
    }

    private fun adEnded() {
        adContainsLearnMoreUrl = false
        // An ended ad shows full progress but keeps AD mode; only the pod end returns to content.
        presenter.updateAdProgress(1f, false)
        presenter.updateViewState()
    }

    private fun adProgress(event: AdEvent) {
        val currentPositionInSeconds = getElapsedTime(event)
        val remainingTime = adDurationInSeconds - currentPositionInSeconds
        presenter.updateAdTimeRemaining(remainingTime)
        // One second is added before dividing, so 14 s into a 30 s ad gives 15 / 30 = 0.5.
        presenter.updateAdProgress((currentPositionInSeconds + 1) / adDurationInSeconds)
        presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.AD)
    }

    private fun getElapsedTime(adEvent: AdEvent): Float {
        val position = TimePosition.make(adEvent.adPlayhead, TimeUnit.MILLISECONDS)
        return TimePosition.secondsBetween(TimePosition.ZERO, position)
    }
}
