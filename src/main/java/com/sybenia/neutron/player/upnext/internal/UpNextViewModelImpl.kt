/*
 * Drives the up-next overlay near the end of a video. At construction it subscribes to three
 * streams. Content changes record the current item, end-action events show or hide the overlay,
 * and progress ticks refresh the countdown text. A progress tick also loads the next item once the
 * countdown runs out while the overlay is visible. Showing the overlay hides and disables the
 * media controls and reports the display, while hiding it turns them back on. All subscriptions
 * share one CompositeDisposable, which is cleared in onCleared.
 */
package com.sybenia.neutron.player.upnext.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.neutron.upnext.commons.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.rx.subscribeBy
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndAction
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.RemainingCountdown
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.quadafen.playplex.domain.model.EntityType
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpNextViewModelImpl @Inject constructor(
    private val controlsClientController: MediaControlsClientController,
    private val upNextCountdownProvider: Lazy<UpNextCountdownProvider>,
    private val upNextReporter: UpNextReporter,
    private val endActionManager: EndActionManager,
    private val playerContent: PlayerContent,
    private val videoPlayerEventBus: VideoPlayerEventBus,
) : ViewModel(), UpNextViewModel {

    private val disposables = CompositeDisposable()

    /**
     * Null until the first content change; while null, reporter calls are skipped and the text
     * uses the non-episode strings.
     */
    private var currentVideoItem: VideoItem? = null
    /**
     * Written only by onActivityPIPModeChanged and read by the end-action subscription.
     */
    override var isActivityInPIP: Boolean = false

    override val visible = MutableLiveData(false)
    override val upNextInSecondsText = MutableLiveData<IText>(Text.of(""))
    override val upNextHideText = MutableLiveData<IText>(Text.of(""))

    init {
        observeCurrentVideo()
        observeVideoEndActionEvent()
        observeProgressChanges()
    }

    /**
     * With no closing-credits data, Long.MAX_VALUE is passed to the countdown provider as the
     * credits time.
     */
    private fun getCurrentClosingCreditsTimeInMillis(): Long =
        currentVideoItem?.closingCreditsTime?.closingCreditsTimeMillis ?: Long.MAX_VALUE

    private fun getUpNextRemainingCountdownMillis(): RemainingCountdown =
        upNextCountdownProvider.get().getRemainingTimeInMillis(getCurrentClosingCreditsTimeInMillis())

    override fun onUpNextButtonClicked() {
        currentVideoItem?.apply { upNextReporter.onShowNextVideoClicked(this) }
        // true marks the load as user-initiated, unlike the automatic advance triggered from
        // updateUpNextView.
        goToUpNextItemOrCompleteIfPossible(true)
    }

    override fun onOutsideOfOverlayClicked() {
        setUpNextVisibility(false)
        currentVideoItem?.apply { upNextReporter.onOutsideOverlayClicked(this) }
    }

    override fun onShowCreditsButtonClicked() {
        setUpNextVisibility(false)
        currentVideoItem?.apply { upNextReporter.onViewCreditsClicked(this) }
    }

    override fun onViewStopped() {
        setUpNextVisibility(false)
    }

    override fun onActivityPIPModeChanged(isActivityInPIPMode: Boolean) {
        isActivityInPIP = isActivityInPIPMode
    }

    override fun onCleared() {
        disposables.clear()
    }

    private fun updateUpNextView() {
        updateUpNextText(getUpNextRemainingCountdownMillis().millis)
        // The countdown is fetched up to three times per tick. Auto-advance needs the overlay
        // visible, a countdown that is not an EndItem, and fewer than 1 ms left, so 0 or a
        // negative value triggers it.
        if (visible.value == true && getUpNextRemainingCountdownMillis() !is RemainingCountdown.EndItem &&
            getUpNextRemainingCountdownMillis().millis < 1
        ) {
            goToUpNextItemOrCompleteIfPossible(false)
        }
    }

    /**
     * Each call with true reports the display again and reapplies the control state, even if the
     * overlay is already visible.
     */
    private fun setUpNextVisibility(visible: Boolean) {
        this@UpNextViewModelImpl.visible.value = visible
        if (visible) {
            updateUpNextHideText()
            currentVideoItem?.apply { upNextReporter.onUpNextOverlayDisplayed(this, playerContent.nextVideoItem) }
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            controlsClientController.turnOnControls()
        }
    }

    /**
     * Hides the overlay before loading so the controls come back. Errors from loadNextItem are
     * passed to an empty handler.
     */
    private fun goToUpNextItemOrCompleteIfPossible(fromUser: Boolean) {
        setUpNextVisibility(false)
        playerContent.loadNextItem(fromUser).subscribeBy(
            onError = { }
        )
    }

    private fun updateUpNextText(upNextRemainingCountdownMillis: Long) {
        // Adding 900 ms before truncating rounds up remainders above 100 ms: 4,150 ms becomes
        // 5,050 and shows 5 s, while 4,050 ms becomes 4,950 and shows 4 s.
        val seconds = (upNextRemainingCountdownMillis + 900).toSeconds()
        upNextInSecondsText.value = Text.of(
            getUpNextItemStringId(),
            mapOf("seconds" to Text.of(seconds.toString()))
        )
    }

    /**
     * Only EPISODE items get the episode wording; any other type, or no current item, gets the
     * generic video string.
     */
    private fun getUpNextItemStringId(): Int = when (currentVideoItem?.type) {
        EntityType.EPISODE -> R.string.upnext_new_episode_in_seconds
        else -> R.string.upnext_new_video_in_seconds
    }

    private fun updateUpNextHideText() {
        upNextHideText.value = Text.of(getUpNextHideStringId())
    }

    private fun getUpNextHideStringId(): Int = when (currentVideoItem?.type) {
        EntityType.EPISODE -> R.string.upnext_view_credits
        else -> R.string.upnext_hide
    }

    private fun observeCurrentVideo() {
        // Repeats of an equal item are dropped. When the content stream completes, the overlay is
        // hidden.
        disposables += playerContent.contentChangeObservable
            .distinctUntilChanged()
            .observeOnMain()
            .doOnNext { newViewItem: VideoItem -> onNewContentLoaded(newViewItem) }
            .subscribeBy(onComplete = { setUpNextVisibility(false) })
    }

    private fun observeVideoEndActionEvent() {
        // Only HIDE and UP_NEXT events are acted on. While the activity is in picture-in-picture,
        // both are ignored and the overlay keeps its current state.
        disposables += endActionManager.currentAction
            .filter { it == EndAction.HIDE || it == EndAction.UP_NEXT }
            .observeOnMain()
            .subscribeBy(onNext = { endAction ->
                if (!isActivityInPIP) {
                    setUpNextVisibility(endAction != EndAction.HIDE)
                }
            })
    }

    private fun observeProgressChanges() {
        // Every progress tick rewrites the countdown text, even when the overlay is hidden; errors
        // go to an empty handler.
        disposables += videoPlayerEventBus.onProgress
            .observeOnMain()
            .subscribeBy(
                onError = { },
                onNext = {
                    updateUpNextView()
                }
            )
    }

    private fun onNewContentLoaded(newViewItem: VideoItem) {
        currentVideoItem = newViewItem
    }
}

/**
 * Truncates toward zero, so 1,999 ms gives 1 s and -500 ms gives 0.
 */
internal fun Long.toSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)
