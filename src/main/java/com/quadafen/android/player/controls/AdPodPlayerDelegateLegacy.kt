/*
 * Translates ad-pod playback callbacks into calls on a MediaControlsPresenter, moving the controls
 * between EMPTY, AD and CONTENT modes and feeding it the ad count, time remaining and progress.
 * didBeginAds resets the per-pod state. Each didBeginAdInstance then folds the previous ad's
 * length into a running total, and didProgressAd uses that total to turn a pod-wide position into
 * time within the current ad. didBeginAds must therefore run before a pod's instance and progress
 * callbacks, or totals left from the last pod skew the numbers.
 */
package com.quadafen.android.player.controls

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

public class AdPodPlayerDelegateLegacy : AdPodPlayerDelegate {

    private val presenter: MediaControlsPresenter
    private var adContainsLearnMoreUrl = false
    private var isAdVisible = false
    private var adDurationInSeconds = 0f
    /**
     * Seconds of ads begun before the current one in this pod.
     */
    private var adsDurationAccumulator = 0f

    public constructor(presenter: MediaControlsPresenter) {
        this.presenter = presenter
    }

    override fun willBeginAds() {
        // Clear the controls and refresh the content before ads start.
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
        presenter.updateContent()
    }

    override fun willReturnToContent() {
        // Switch back to content controls and refresh the content.
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
        presenter.updateContent()
    }

    override fun didStallAd() {
        // Hide the controls while an ad is stalled.
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.EMPTY)
    }

    override fun didEndStallAd() {
        // The ad is playing again, so show the ad controls.
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.AD)
    }

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {
        // Returning early also keeps isAdVisible and both duration fields as they were.
        if (adPod.ads.isEmpty()) {
            // Empty ad pods leave the controls untouched.
            return
        }
        adsDurationAccumulator = 0f
        isAdVisible = true
        adDurationInSeconds = 0f
        presenter.updateContent()
        // Put the controls into ad mode.
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.AD)
        presenter.updateAdsCount(adPod.totalAdsInAdPod, 1)
    }

    override fun didRenderFirstFrame(data: PreparedContentItem.Data) {
        // isAdVisible is set by didBeginAds and cleared by didEndAds, so a first frame between
        // them gets AD mode.
        val newMode = if (isAdVisible) {
            MediaControlsPresenter.ControlsMode.AD
        } else {
            MediaControlsPresenter.ControlsMode.CONTENT
        }
        presenter.setPlaybackControlsMode(newMode)
    }

    override fun didBeginAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad) {
        // The learn more icon depends on whether this ad has a clickthrough URL.
        adContainsLearnMoreUrl = adPlaying.clickthroughUrl != null
        // Adds the previous ad's length before it is overwritten. On the first ad this adds 0,
        // because didBeginAds zeroed adDurationInSeconds. With ads of 15 s then 30 s, starting the
        // second ad makes the total 15.
        adsDurationAccumulator += adDurationInSeconds
        adDurationInSeconds = adPlaying.interval.durationInSeconds()
        presenter.updateAdTimeRemaining(adDurationInSeconds)
        presenter.updateAdProgress(0F, false)
        // Adding 1 to the index gives the number passed to the presenter, in the same form as the
        // 1 sent for the first ad in didBeginAds.
        presenter.updateAdsCount(adPod.totalAdsInAdPod, adPod.getCurrentAdIndex(adPlaying) + 1)
        presenter.updateViewState()
    }

    override fun hasLearnMoreUrl(): Boolean {
        return adContainsLearnMoreUrl
    }

    override fun getAdVisibility(): Boolean {
        return isAdVisible
    }

    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        val position = TimePosition.make(newPosition, TimeUnit.MILLISECONDS)
        presenter.updateAdTimeRemaining(secondsRemainingInAd(position))
        // Elapsed time is shifted by one second before dividing. For a 30 s ad with 15 s before
        // it, at position 25 s the elapsed time is 10 s and the progress is 11/30.
        presenter.updateAdProgress((adElapsedTime(position) + 1) / adDurationInSeconds)
        presenter.updatePlaybackControlsMode(MediaControlsPresenter.ControlsMode.AD)
    }

    override fun didStopAd(position: Long) {
        presenter.updatePlayPauseState()
    }

    override fun didEndAdInstance(data: PreparedContentItem.Data, adPod: AdPod, adPlaying: Ad, complete: Boolean) {
        // Reset the learn more icon.
        adContainsLearnMoreUrl = false
        presenter.updateAdProgress(1F, false)
        presenter.updateViewState()
    }

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {
        // After this, getAdVisibility and later first frames report content.
        isAdVisible = false
        // The ads have ended, so the controls return to regular content mode.
        presenter.setPlaybackControlsMode(MediaControlsPresenter.ControlsMode.CONTENT)
    }

    private fun secondsRemainingInAd(position: TimePosition): Float {
        // Treats the position as measured from the start of the pod. For the same example, 30 + 15
        // - 25 leaves 20 seconds.
        return adDurationInSeconds + adsDurationAccumulator - TimePosition.secondsBetween(TimePosition.ZERO, position)
    }

    private fun adElapsedTime(position: TimePosition): Float {
        return TimePosition.secondsBetween(TimePosition.ZERO, position) - adsDurationAccumulator
    }

}
