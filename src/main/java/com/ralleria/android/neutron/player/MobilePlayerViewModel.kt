/*
 * Runs the mobile video player screen. It feeds a Player from a stream of content items and
 * exposes LiveData and one-shot events for the UI. Each item from MobilePlayerContent passes the
 * paywall, is published to the cast bus and the reporter, gets a stored session and is then
 * played. Player event bus subscriptions save the playhead, drive end actions, update the
 * accessibility text and mirror player state. The lifecycle overrides share the flags
 * playOnResumeRequired, reloadOnStartRequired and isOnViewPausedCalled, and only run once the
 * ViewModel is added as a lifecycle observer.
 */
package com.ralleria.android.neutron.player

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.player.internal.session.GetStoredSessionUseCase
import com.sybenia.android.neutron.player.internal.session.LocalPlayheadSaver
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.combineLatest
import com.sybenia.shared.rx.subscription.observeOnMain
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEvent
import com.ralleria.android.neutron.modulesapi.chromecast.NeutronCastEventsBus
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastPlayerState
import com.ralleria.android.neutron.modulesapi.chromecast.strategy.CastVideoControllerEvent
import com.ralleria.android.neutron.modulesapi.connectivitymanager.ConnectivityChangeEvent
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.content.MobilePlayerContent
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.android.neutron.player.mediator.Player
import com.ralleria.android.neutron.player.mediator.accessibility.PlayerAccessibilityIdProvider
import com.ralleria.android.neutron.player.paywall.PaywallResolver
import com.ralleria.android.neutron.player.ui.SeekBarProgress
import com.ralleria.android.neutron.player.ui.VideoPlayerView
import com.ralleria.android.neutron.player.watchdog.PlayerWatchdog
import com.ralleria.android.neutron.strings.R
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder
import com.quadafen.android.neutron.player.commons.reporting.VideoReporter
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.util.ErrorCallToAction
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * A connectivityManager of null disables connectivity handling. All Rx subscriptions started here
 * go into disposables, which are cleared in onCleared.
 */
@HiltViewModel
class MobilePlayerViewModel @Inject internal constructor(
    private val player: Player,
    private val connectivityManager: NeutronConnectivityManager?,
    private val paywallResolver: PaywallResolver,
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val neutronCastEventBus: NeutronCastEventsBus,
    private val reporter: VideoReporter,
    playerFlavorConfig: PlayerFlavorConfig,
    private val closingCreditsVisibility: ClosingCreditsVisibility,
    private val controlsClientController: MediaControlsClientController,
    private val videoEdenRelatedReporter: VideoEdenRelatedReporter,
    private val channelsController: ChannelsController,
    private val channelCompatibilityProvider: ChannelCompatibilityProvider,
    savedStateHandle: SavedStateHandle,
    private val videoPlayheadPosition: VideoPlayheadPosition,
    private val endActionManager: EndActionManager,
    epgVisibilityPublisher: EpgVisibilityPublisher,
    private val mobilePlayerContent: MobilePlayerContent,
    private val videoPlayerEventBus: VideoPlayerEventBus,
    private val playerAccessibilityIdProvider: PlayerAccessibilityIdProvider,
    currentTrackSelectionHolder: CurrentTrackSelectionHolder,
    private val advertIdUseCase: AdvertIdUseCase,
    private val getStoredSessionUseCase: GetStoredSessionUseCase,
    private val localPlayheadSaver: LocalPlayheadSaver
) : ViewModel(), DefaultLifecycleObserver {

    val title: LiveData<String>
    val areSubtitlesEnabled: LiveData<Boolean>
    val subtitle: LiveData<String>
    val posterUrl: LiveData<String>
    val castPlayerState: LiveData<CastPlayerState>
    /**
     * Pixel offset reported by the seek bar, used to position the current time label; it changes
     * only while a video item is loaded.
     */
    val currentTimeTranslationX: LiveData<Int> get() = _currentTimeTranslationX
    /**
     * Seek step kept as text so it can fill the skipInterval placeholder of both content
     * descriptions below.
     */
    val ffRwTimeLeapInSeconds = playerFlavorConfig.ffRwTimeLeapInSeconds.toString()
    val rewindButtonContentDescription = Text.of(R.string.skip_backwards_seconds, "skipInterval" to ffRwTimeLeapInSeconds)
    val fastForwardButtonContentDescription = Text.of(R.string.skip_forward_seconds, "skipInterval" to ffRwTimeLeapInSeconds)
    val metadataVisible: LiveData<Boolean>
    val isAd: LiveData<Boolean>
    val captionsIndicatorVisible: LiveData<Boolean>
    /**
     * Launch argument read from saved state; it is used only to choose what onError reports.
     */
    private val defaultVideoArgument: VideoActivityArgument? = savedStateHandle.get<VideoActivityArgument>()
    val currentVideoItem: LiveData<VideoItem> get() = _currentVideoItem
    /**
     * Each of these events is delivered once per call.
     */
    val errorEvent = SingleLiveEvent<Void>()
    val finishedEvent = SingleLiveEvent<Void>()
    val noMoreContentEvent = SingleLiveEvent<Void>()
    val backButtonClicked = SingleLiveEvent<Void>()
    /**
     * This is the resolver's own event, so the UI observes paywall requests directly from
     * PaywallResolver.
     */
    val paywallEvent: SingleLiveEvent<Void>
    val progressListener: SeekBarProgress

    private val disposables = CompositeDisposable()

    /**
     * Set by reloadAndPlay and consumed by onResume, which starts playback after a reload.
     */
    private var playOnResumeRequired: Boolean = false
    /**
     * Set when a sign-in arrives before the player view is set up, then consumed by onStart.
     */
    private var reloadOnStartRequired: Boolean = false
    /**
     * True after pause() and cleared in onResume, so onStop only pauses when onPause skipped it,
     * as happens in picture-in-picture.
     */
    private var isOnViewPausedCalled: Boolean = false
    /**
     * Last position sent to the watch next channel, so that repeated calls with an unchanged
     * position send nothing.
     */
    private var playheadCurrentPosition: Long = 0

    val description: LiveData<String?>
    val descriptionVisible: LiveData<Boolean>
    val logoImage: LiveData<String?>

    val currentVideoPlayerState: LiveData<VideoPlayerEvent> get() = _currentVideoPlayerState

    /**
     * The upstream of observeContent runs on an io thread, so this is set there with postValue
     * rather than on the main thread.
     */
    private val _currentVideoItem = MutableLiveData<VideoItem>()
    private val _currentVideoPlayerState = MutableLiveData<VideoPlayerEvent>()

    private val _title = MutableLiveData("")
    private val _subtitle = MutableLiveData("")
    private val _posterUrl = MutableLiveData("")
    private val _castPlayerState = MutableLiveData(CastPlayerState())
    private val _currentTimeTranslationX = MutableLiveData(0)
    /**
     * Position restored from the saved bundle and handed to the stored session lookup for the next
     * item, then reset to 0 so later items don't start there.
     */
    private var savedPlayingPosition: Long = 0

    private val _playPauseControlsAccessibilityText = MutableLiveData<IText>()
    val playPauseControlsAccessibilityText: LiveData<IText> get() = _playPauseControlsAccessibilityText

    /**
     * The derived LiveData are built before the observe calls start any subscription.
     */
    init {
        title = _title
        areSubtitlesEnabled = currentTrackSelectionHolder.areSubtitlesEnabled
        subtitle = _subtitle
        posterUrl = _posterUrl
        castPlayerState = _castPlayerState
        // Metadata is hidden exactly while an ad plays.
        metadataVisible = player.isAdPlaying().map { !it }
        isAd = player.isAdPlaying()
        // A null value counts as not playing an ad and as no captions. For example (null, true)
        // shows the indicator, while (false, null) or (true, true) hides it.
        captionsIndicatorVisible = combineLatest(
            player.isAdPlaying(),
            player.captionsAvailable
        ) { isAdPlaying, captionsAvailable ->
            isAdPlaying != true && captionsAvailable == true
        }
        // Forwards seek bar pixel positions to updateProgress.
        progressListener = object : SeekBarProgress {
            override fun onProgress(positionInPixels: Int) {
                this@MobilePlayerViewModel.updateProgress(positionInPixels)
            }
        }
        paywallEvent = paywallResolver.paywallEvent

        description = _currentVideoItem.map { it.description }
        // Visible only when the item has a non-empty description and the EPG is not visible. A
        // description of "" gives false, and a description with EPG visibility null gives true.
        descriptionVisible = combineLatest(_currentVideoItem, epgVisibilityPublisher.visible) { item, b ->
            val hasDescription = item?.description?.isNotEmpty() == true
            hasDescription && b != true
        }
        logoImage = _currentVideoItem.map { it.logoUrl }

        // Each of these subscribes immediately, so content starts loading as soon as the ViewModel
        // is created.
        observeContent()
        observeItemList()
        observeConnectivity()
        observePlayerEventsForPlayPauseControlsAccessibility()
        observeContentEndedToFinishPlayer()
        observePlayerEventsToUpdateCurrentSession()
        observePlayerProgressToNotifyEndActionManager()
        observePlayerEventsToUpdateCurrentState()
    }

    /**
     * Subscriptions stop first so no further events arrive. The watch next position and the
     * session are then recorded while the player still exists, and only after that is the player
     * released.
     */
    override fun onCleared() {
        disposables.clear()
        updateWatchNextChannelIfPossible()
        saveCurrentSessionIfPossible()
        player.onCleared()
        videoPlayheadPosition.release()
        mobilePlayerContent.dispose()
    }

    /**
     * Clears the pause flag and starts playback if a reload asked for it.
     */
    override fun onResume(owner: LifecycleOwner) {
        player.onViewResumed()
        isOnViewPausedCalled = false
        if (playOnResumeRequired) {
            player.setPlayWhenReady(true)
            playOnResumeRequired = false
        }
    }

    /**
     * Picture-in-picture exists only from API 26, so older versions and owners that are not an
     * Activity report false.
     */
    fun isInPipMode(owner: LifecycleOwner): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (owner as? Activity)?.isInPictureInPictureMode ?: false
        } else false

    /**
     * In picture-in-picture the video keeps playing, so pause is skipped here. onStop still pauses
     * later because the flag stays false.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (!isInPipMode(owner)) {
            pause()
        }
    }

    /**
     * The advert id use case runs again on every start, and its errors are only logged. A reload
     * deferred by onAuthResultReceived happens here.
     */
    override fun onStart(owner: LifecycleOwner) {
        disposables += advertIdUseCase.execute()
            .subscribeBy(onError = { Timber.e(it) })

        if (reloadOnStartRequired) {
            reloadAndPlay()
            reloadOnStartRequired = false
        }
    }

    /**
     * Closing credits state is reset on every stop, whether or not a pause happens.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (!isOnViewPausedCalled) {
            pause()
        }
        closingCreditsVisibility.resetState()
    }

    override fun onCreate(owner: LifecycleOwner) = player.onViewCreated()

    override fun onDestroy(owner: LifecycleOwner) = player.onViewDestroyed()

    /**
     * Reports the error against the item from the launch argument. A collection reports null, and
     * any other or missing argument reports nothing.
     */
    fun onError(errorCallToAction: ErrorCallToAction) =
        when (val argument = defaultVideoArgument) {
            is VideoActivityArgument.VideoItemArgument -> videoEdenRelatedReporter.onError(errorCallToAction, argument.videoItem)
            is VideoActivityArgument.SeriesItemArgument -> videoEdenRelatedReporter.onError(errorCallToAction, argument.seriesItem)
            is VideoActivityArgument.CollectionArgument -> videoEdenRelatedReporter.onError(errorCallToAction, null as VideoItem?)
            else -> Unit
        }

    /**
     * Stores 0 when the player has no current position.
     */
    fun onSaveInstanceState(outState: Bundle) = outState.putLong(PLAYING_POSITION, player.currentPositionMillis ?: 0L)

    /**
     * Bundle.getLong yields 0 when the key is missing, so playback then starts from the stored
     * session rather than a saved position.
     */
    fun onRestoreInstanceState(state: Bundle) {
        savedPlayingPosition = state.getLong(PLAYING_POSITION)
    }

    fun initPlayer(videoPlayerView: VideoPlayerView, restored: Boolean) = player.init(videoPlayerView, restored)

    fun onBackButtonClicked() {
        backButtonClicked.call()
    }

    fun onRetryButtonClicked() {
        player.reloadSession()
    }

    /**
     * The click is reported only when an item is loaded, but the step always happens. The rewind
     * handler below works the same way.
     */
    fun onFFVideoButtonClicked() {
        _currentVideoItem.value?.let { reporter.onFastForwardClicked(it) }
        player.forwardStepOnCurrentVideo()
    }

    fun onRWVideoButtonClicked() {
        _currentVideoItem.value?.let { reporter.onRewindClicked(it) }
        player.rewindStepOnCurrentVideo()
    }

    /**
     * Only an Authorized result lets the paywall pass. Any other result, null included, finishes
     * the screen.
     */
    fun onPaywallResult() = when (authCheckInfoRepository.latestAuthCheckInfo) {
        is AuthCheckInfo.Authorized -> paywallResolver.handlePaywallPassed()
        else -> finishedEvent.call()
    }

    /**
     * A null sign-in is ignored. Otherwise the session reloads now, or on the next onStart if the
     * view isn't set up yet.
     */
    fun onAuthResultReceived(successfulSignIn: SuccessfulSignIn?) {
        successfulSignIn?.let {
            if (player.isViewSetUp()) {
                reloadAndPlay()
            } else {
                reloadOnStartRequired = true
            }
        }
    }

    /**
     * Closing from cast saves the session before finishing, so the playhead is kept.
     */
    fun onCastVideoEvent(castVideoControllerEvent: CastVideoControllerEvent) {
        when (castVideoControllerEvent) {
            CastVideoControllerEvent.ClosePlayer -> {
                saveCurrentSessionIfPossible()
                finishedEvent.call()
            }

            CastVideoControllerEvent.PausePlayer -> player.setPlayWhenReady(false)

            is CastVideoControllerEvent.UpdateCastPlayerState -> _castPlayerState.value = castVideoControllerEvent.castState
        }
    }

    fun bindWatchdog(playerWatchdog: PlayerWatchdog) {
        playerWatchdog.bind(player)
    }

    /**
     * Every focus change also shows the controls.
     */
    fun onWindowFocusChanged(hasFocus: Boolean) {
        player.handleFocus(hasFocus)
        controlsClientController.showControls()
    }

    /**
     * Entering picture-in-picture hides and disables the controls. Leaving only re-enables them
     * without showing them.
     */
    fun onPictureInPictureModeChange(isInPictureInPictureMode: Boolean) {
        if (isInPictureInPictureMode) {
            player.handleFocus(true, true)
            controlsClientController.hideControls()
            controlsClientController.turnOffControls()
        } else {
            controlsClientController.turnOnControls()
        }
    }

    fun playWhenReady(shouldPlay: Boolean) {
        player.setPlayWhenReady(shouldPlay)
    }

    /**
     * Does nothing without a current item. Errors are logged without the throwable.
     */
    private fun saveCurrentSessionIfPossible() {
        _currentVideoItem.value?.let { currentVideoItem ->
            disposables += localPlayheadSaver.saveCurrentSessionIfPossible(currentVideoItem)
                .subscribeOnIoObserveOnMain()
                .subscribeBy(onError = { Timber.e("Error during saving current session") })
        }
    }

    /**
     * Every progress event notifies the end action manager on the main thread.
     */
    private fun observePlayerProgressToNotifyEndActionManager() {
        disposables += videoPlayerEventBus.onProgress
            .observeOnMain()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { endActionManager.onVideoProgressChanged() })
    }

    /**
     * Saves the session on every progress event and on every complete ending. When no item is
     * loaded, the step completes at once without saving.
     */
    private fun observePlayerEventsToUpdateCurrentSession() {
        disposables += videoPlayerEventBus.event
            .filter { isEndedAndComplete(it) || isProgress(it) }
            .flatMapCompletable {
                _currentVideoItem.value?.let { localPlayheadSaver.saveCurrentSessionIfPossible(it) }
                    ?: Completable.complete()
            }
            .subscribeOnIoObserveOnMain()
            .subscribeBy(onError = { Timber.e("Error when obserwing player progress to update a playhead") })
    }

    private fun isProgress(event: VideoPlayerEvent) = event is OnProgress
    /**
     * Only an ending flagged complete counts, so other content endings are ignored here and in the
     * finish handling.
     */
    private fun isEndedAndComplete(event: VideoPlayerEvent) = event is ContentItemEnded && event.complete

    /**
     * Finishes the player only for complete endings; the live check lives in
     * handleVideoFinishedState.
     */
    private fun observeContentEndedToFinishPlayer() {
        disposables += videoPlayerEventBus.contentItemEndedEvent
            .observeOnMain()
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { endedItem ->
                    if (isEndedAndComplete(endedItem)) {
                        handleVideoFinishedState()
                    }
                })
    }

    /**
     * Content waits for the advert id use case to complete, and paywallResolver.bindPaywall then
     * shapes the item stream. The stored session lookup receives savedPlayingPosition. An error
     * reports with no call to action and fires errorEvent, which ends the stream. Normal
     * completion fires noMoreContentEvent.
     */
    private fun observeContent() {
        // Everything up to observeOnMain runs on Schedulers.io, while the subscriber callbacks run
        // on the main thread.
        disposables += advertIdUseCase.execute()
            .andThen(mobilePlayerContent.contentChangeObservable)
            .compose(paywallResolver::bindPaywall)
            .doOnNext { videoItem ->
                _currentVideoItem.postValue(videoItem)
                // Cast receivers and the reporter learn about the item before its session is
                // fetched.
                neutronCastEventBus.send(NeutronCastEvent.NeutronCastPlayerVideoUpdated(videoItem))
                reporter.onVideoItemLoaded(videoItem)
                // Sends the position of the previous item, because the player hasn't started the
                // new item yet.
                updateWatchNextChannelIfPossible()
            }
            .flatMapSingle { getStoredSessionUseCase.execute(it, savedPlayingPosition) }
            .subscribeOn(Schedulers.io())
            .observeOnMain()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    onError(ErrorCallToAction.none())
                    errorEvent.call()
                },
                onComplete = noMoreContentEvent::call,
                onNext = { storedSession ->
                    closingCreditsVisibility.resetState()
                    controlsClientController.turnOnControls()
                    updatePlayer(storedSession)

                    savedPlayingPosition = 0
                    _currentVideoItem.value?.let { reporter.onContentViewChange(it) }
                })
    }

    /**
     * Each playlist update is forwarded to the cast bus.
     */
    private fun observeItemList() {
        disposables += mobilePlayerContent.itemListObservable.subscribe { items ->
            neutronCastEventBus.send(NeutronCastEvent.NeutronCastPlaylistVideoUpdated(items))
        }
    }

    /**
     * Nothing is observed when there is no connectivity manager. Events are ignored while still
     * connected, up to the first disconnection. After that, every event sets playWhenReady to the
     * connection state. For example, connected, connected, disconnected, connected gives false and
     * then true.
     */
    private fun observeConnectivity() {
        disposables += connectivityManager?.getConnectivityChanges()
            ?.skipWhile(ConnectivityChangeEvent::isConnected)
            ?.subscribe { event -> player.setPlayWhenReady(event.isConnected) }
            ?: return
    }

    /**
     * A resource id of 0 means there is no text for the event, and the previous text stays.
     */
    private fun observePlayerEventsForPlayPauseControlsAccessibility() {
        disposables += videoPlayerEventBus.event
            .observeOnMain()
            .subscribeBy(
                onError = { Timber.e("Error when observing the player event bus: $it") },
                onNext = {
                    val id = playerAccessibilityIdProvider.provideAccessibilityResourceId(it)
                    if (id != 0) {
                        _playPauseControlsAccessibilityText.value = Text.of(id)
                    }
                }
            )
    }

    /**
     * Mirrors every player event, unfiltered, as the current player state.
     */
    private fun observePlayerEventsToUpdateCurrentState() {
        disposables += videoPlayerEventBus.event
            .observeOnMain()
            .subscribeBy(
                onError = { Timber.e("Error when observing the player event bus: $it") },
                onNext = { _currentVideoPlayerState.value = it }
            )

    }

    /**
     * Seek bar positions are ignored until a video item is loaded.
     */
    private fun updateProgress(positionInPixels: Int) {
        _currentVideoItem.value?.let {
            _currentTimeTranslationX.value = positionInPixels
        }
    }

    /**
     * Does nothing until an item is set. The title, subtitle and poster come from the same item
     * that is played.
     */
    private fun updatePlayer(contentSession: VMNContentSession) {
        _currentVideoItem.value?.let {
            player.play(it, contentSession)
            _title.value = it.title
            _subtitle.value = it.subtitle
            _posterUrl.value = it.posterUrl
        }
    }

    /**
     * Only episodes and movies with a known player position update the channel, and only when the
     * feature is supported and enabled and the position changed. For example, at 125000 ms after a
     * last value of 0 the channel gets 125000 and the duration, both as Int. A second call at
     * 125000 sends nothing.
     */
    private fun updateWatchNextChannelIfPossible() {
        val currentPosition = player.currentPositionMillis
        _currentVideoItem.value?.let {
            if (currentPosition != null && isEpisodeOrMovie(it)) {
                if (channelCompatibilityProvider.playNextChannelSupportedAndEnabled) {
                    if (playheadCurrentPosition != currentPosition) {
                        channelsController.updateWatchNextChannelProgram(it.mgid, currentPosition.toInt(), it.durationInMillis.toInt())
                        playheadCurrentPosition = currentPosition
                    }
                }
            }
        }
    }

    private fun isEpisodeOrMovie(videoItem: VideoItem): Boolean =
        videoItem.videoType == VideoType.EPISODE || videoItem.videoType == VideoType.MOVIE

    /**
     * Live items never finish the player. For other items MobilePlayerContent decides when its
     * callback fires finishedEvent.
     */
    private fun handleVideoFinishedState() = currentVideoItem.value?.let {
        if (!it.isLive) {
            updateWatchNextChannelIfPossible()
            mobilePlayerContent.videoFinished { finishedEvent.call() }
        }
    }

    /**
     * Playback itself resumes in the next onResume through playOnResumeRequired.
     */
    private fun reloadAndPlay() {
        player.reloadSession(false)
        playOnResumeRequired = true
    }

    /**
     * Sets the flag first so that onStop won't pause again. The watch next position is recorded
     * before the player is paused.
     */
    private fun pause() {
        isOnViewPausedCalled = true
        updateWatchNextChannelIfPossible()
        player.onViewPaused()
    }

    companion object {
        /**
         * Bundle key that pairs onSaveInstanceState with onRestoreInstanceState.
         */
        private const val PLAYING_POSITION = "saved_playing_position"
    }
}
