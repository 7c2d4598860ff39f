/*
 * Drives a Cast receiver through RemoteMediaClientWrapper and mirrors its status as a CastItem and
 * CastItem.State for observers. Commands such as play, pause and stop set a provisional state at
 * once and send the request. They change the state again only if the request result reports an
 * error; after that, the listener's status callbacks move the state to what the receiver reports.
 * Every state change goes through updateVideoItem, which builds a new CastState, hands the old and
 * new states to EventDispatcher and folds the state into the current item. initVideo or initQueue
 * must run before play, since play loads from initialVideoItem and videoItemQueue, and reaching
 * the last queued item fetches up-next items to append.
 */
package com.quadafen.playplex.cast.internal.player

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.quadafen.playplex.cast.integrationapi.CastOptionsProviderConfig
import com.quadafen.playplex.cast.integrationapi.RemotePlayer
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastDisconnectHandler
import com.quadafen.playplex.cast.integrationapi.continuousplayback.CastUpNext
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.Playhead
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata
import com.quadafen.playplex.cast.internal.CastMetadataResponseHandler
import com.quadafen.playplex.cast.internal.CastState
import com.quadafen.playplex.cast.internal.RemoteMediaClientListener
import com.quadafen.playplex.cast.internal.VideoMetadataCreator
import com.quadafen.playplex.cast.internal.event.VideoEvent
import com.quadafen.playplex.cast.internal.exceptions.GeneralChromecastException
import com.quadafen.playplex.cast.internal.exceptions.LoadVideoException
import com.quadafen.playplex.cast.internal.getReason
import com.quadafen.playplex.cast.internal.hasErrorOccurred
import com.quadafen.playplex.cast.internal.toCastState
import com.quadafen.playplex.cast.internal.updateWith
import com.quadafen.playplex.cast.internal.wrapper.RemoteMediaClientWrapper
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

internal class CastRemotePlayer(
    private val remotePlayer: RemoteMediaClientWrapper,
    private val videoMetadataCreator: VideoMetadataCreator,
    private val videoSubject: PublishSubject<VideoEvent>,
    private val playbackHandler: PlaybackHandler,
    private val castMetadataResponseHandler: CastMetadataResponseHandler,
    private val castUpNext: CastUpNext,
    private val castDisconnectHandler: CastDisconnectHandler,
    private val castRemotePlayerReporter: CastRemotePlayerReporter
) : RemotePlayer {

    companion object {
        /**
         * Interval passed to addListener in init, so progress callbacks arrive about once per
         * second.
         */
        const val PROGRESS_UPDATE_IN_MS = 1000
    }

    private val remoteMediaClientImpl = RemoteMediaClientListenerImpl()

    private val eventDispatcher: EventDispatcher = EventDispatcher(videoSubject)

    /**
     * Replays the latest item to new subscribers, and emits only when setCastItem sees a different
     * value.
     */
    override val observableItem: BehaviorSubject<CastItem> = BehaviorSubject.create<CastItem>()

    /**
     * Emits only when the State enum changes, not on playhead, loading or ad flag changes.
     */
    override val observableState: BehaviorSubject<CastItem.State> = BehaviorSubject.create<CastItem.State>()

    private var _castItem: CastItem = CastItem.NONE
    override val castItem: CastItem
        get() = _castItem

    /**
     * Item that play resumes or loads, and whose position is the start offset; initVideo and
     * initQueue set it.
     */
    private var initialVideoItem: CastItem = CastItem.NONE
    /**
     * Items the receiver is expected to hold; its last entry decides when up-next items are
     * fetched.
     */
    private var videoItemQueue: List<CastItem> = emptyList()

    private var castState = CastState()


    private fun setCastItem(value: CastItem) {
        // Equal items are dropped, so repeated status updates with no change produce no event or
        // emission.
        if (_castItem != value) {
            // The dispatcher is called before the field changes, so it receives both the previous
            // and the new item.
            eventDispatcher.onVideoChanged(_castItem, value)
            _castItem = value
            observableItem.onNext(value)
        }
    }

    private fun setInitialVideoItem(newCastItem: CastItem) {
        initialVideoItem = newCastItem
        setCastItem(newCastItem)
    }

    private fun setCastState(newState: CastState) {
        val oldCastState = castState
        castState = newState
        // The dispatcher runs on every call, including ones where only the playhead, loading or ad
        // flags differ.
        handleStateChanged(oldCastState, newState)
        if (oldCastState.state != newState.state) {
            observableState.onNext(newState.state)
        }
    }

    init {
        remotePlayer.addListener(remoteMediaClientImpl, PROGRESS_UPDATE_IN_MS.toLong())
        playbackHandler.attach(this)
        castRemotePlayerReporter.onInit(remotePlayer.toString())
    }

    private fun handleStateChanged(oldCastState: CastState, castState: CastState) {
        eventDispatcher.process(oldCastState, castState)
    }

    override val metadata: RemoteMetadata
        get() = castMetadataResponseHandler.getMetadata(remotePlayer.currentItem)

    override val videoState: CastItem.State
        get() = castState.state

    override fun initVideo(item: CastItem) {
        setInitialVideoItem(item)
        // A single video becomes a one-item queue, so the up-next lookup can start as soon as a
        // queue update arrives.
        videoItemQueue = listOf(initialVideoItem)
    }

    override fun initQueue(itemList: List<CastItem>) {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one item.
        setInitialVideoItem(itemList.first())
        videoItemQueue = itemList
    }

    fun appendToQueue(items: List<CastItem>) {
        val queueAppendResult = remotePlayer.queueAppend(createMediaInfoList(items))

        // The callback runs when the receiver answers; if the result counts as an error,
        // handleStartRequestResult publishes it and sets IDLE before the check below.
        queueAppendResult.setResultCallback { result ->
            handleStartRequestResult(result)

            // Status code 2100: the append was rejected, so start the items as a new queue
            if (castState.state != CastItem.State.PLAYING && result.status.statusCode == 2100) {
                // Replaces the local queue with only the appended items and starts the first of
                // them.
                initQueue(items)
                play()
            }
        }
    }

    override fun play() {
        try {
            // The state goes to LOADING before the request, and the receiver's later status update
            // moves it on.
            updateVideoItem(CastItem.State.LOADING)

            resumeOrLoad().setResultCallback { result ->
                handleStartRequestResult(result)
            }

        } catch (ex: Exception) {
            // Only exceptions thrown while building or sending the request land here; failures the
            // receiver reports go through handleStartRequestResult.
            publishVideoError(LoadVideoException("Error starting a video " + ex.message))
        }

    }

    private fun resumeOrLoad() =
        if (metadata.contentId == initialVideoItem.videoItem.mgid) {
            remotePlayer.play()
        } else if (CastOptionsProviderConfig.castConnectEnabled) {
            // With Cast Connect only the initial video is loaded, not the rest of videoItemQueue.
            remotePlayer.load(videoMetadataCreator.create(initialVideoItem), true, initialVideoItem.position)
        } else {
            // Loads every item of videoItemQueue, which initVideo and initQueue start with
            // initialVideoItem.
            remotePlayer.load(createMediaInfoList(videoItemQueue), true, initialVideoItem.position)
        }


    override fun pause() {
        // Pause also shows LOADING until the receiver confirms PAUSED; a failed pause reverts the
        // state to PLAYING.
        updateVideoItem(CastItem.State.LOADING)

        remotePlayer.pause().setResultCallback { result ->
            handlePauseRequestResult(result)
        }
    }

    fun stop() {
        // Unlike pause, stop sets its final state at once; a failure sets IDLE again after
        // publishing the error.
        updateVideoItem(CastItem.State.IDLE)

        remotePlayer.stop().setResultCallback { result ->
            handleStopRequestResult(result)
        }
    }

    private fun updateVideoItem(newState: CastItem.State) {
        val oldCastState = castState
        val currentCastItem = remotePlayer.currentItem
        // Each branch derives the new CastState from the previous one; only PLAYING may rebuild it
        // from the receiver's current media.
        val state = when (newState) {
            CastItem.State.PLAYING -> onPlay(currentCastItem, newState, oldCastState)
            CastItem.State.PAUSED -> onPaused(newState, oldCastState)
            CastItem.State.LOADING -> onLoading(newState, oldCastState)
            CastItem.State.IDLE -> oldCastState.copy(state = newState)
        }

        setCastState(state)

        // Reads the field that setCastState just stored, so the item carries the new state;
        // setCastItem then emits only if that changed the item.
        setCastItem(_castItem.updateWith(castState))
    }

    override fun publishVideoError(exception: Exception) {
        videoSubject.onNext(VideoEvent.VideoError(exception))
    }

    private val isLastInQueue: Boolean
        get() {
            // Matches by mgid, so an empty queue, or a current item that is not the last, never
            // triggers up-next loading.
            return videoItemQueue.isNotEmpty() && videoItemQueue.last().videoItem.mgid == castItem.videoItem.mgid
        }

    private fun onPlay(currentItem: MediaQueueItem?, newState: CastItem.State, oldState: CastState): CastState {
        // The same receiver stream position fills both playhead fields; for example, 42000 gives
        // Playhead(position = 42000, streamPosition = 42000).
        val streamPosition = remotePlayer.mediaStatus.streamPosition
        // Without a current queue item or its media, the old state is kept and only the State
        // value changes.
        val state = currentItem?.media?.toCastState(
            state = newState,
            isAdPlaying = oldState.isAdPlaying,
            playhead = Playhead(position = streamPosition, streamPosition = streamPosition)
        ) ?: oldState.copy(state = newState)
        castRemotePlayerReporter.onPlaying(castItem, videoItemQueue)
        return state
    }

    private fun onPaused(newState: CastItem.State, oldState: CastState): CastState {
        val newCastState = oldState.copy(state = newState)
        castRemotePlayerReporter.onPause(castItem, videoItemQueue)
        return newCastState
    }

    private fun onLoading(newState: CastItem.State, oldState: CastState): CastState {
        // onPaused and the IDLE branch copy the old state, so they keep isLoading as it is; only
        // the PLAYING path with media builds a fresh state.
        val newCastState = oldState.copy(isLoading = true, state = newState)
        castRemotePlayerReporter.onLoading(castItem, videoItemQueue)
        return newCastState
    }

    private inner class RemoteMediaClientListenerImpl : RemoteMediaClientListener() {

        override fun onStatusUpdated() {
            // Maps each receiver player state to one update; UNKNOWN only logs and leaves the
            // state as it was, and any other value is ignored.
            when (remotePlayer.playerState) {
                MediaStatus.PLAYER_STATE_IDLE -> updateVideoItem(CastItem.State.IDLE)
                MediaStatus.PLAYER_STATE_PLAYING -> {
                    updateVideoItem(CastItem.State.PLAYING)
                }
                MediaStatus.PLAYER_STATE_PAUSED -> updateVideoItem(CastItem.State.PAUSED)
                MediaStatus.PLAYER_STATE_LOADING,
                MediaStatus.PLAYER_STATE_BUFFERING -> {
                    updateVideoItem(CastItem.State.LOADING)
                }
                MediaStatus.PLAYER_STATE_UNKNOWN -> {
                    Timber.w("Cast player state is unknown")
                }
            }
        }

        override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
            eventDispatcher.onProgressUpdated(progressMs, durationMs)
            castRemotePlayerReporter.onProgressUpdated(progressMs, durationMs)
        }

        override fun onMetadataUpdated() {
            val metadata = metadata
            // The dispatcher sees every update, even empty metadata, but only non-empty metadata
            // is merged, so blank metadata never changes the item.
            eventDispatcher.onMetadataUpdated(metadata)
            if (metadata.isNotEmpty()) {
                setCastItem(castItem.updateWith(metadata))
            }
        }

        override fun onQueueStatusUpdated() {
            // Queue updates repeat, and each one that arrives while the current item is last
            // starts another up-next request.
            if (isLastInQueue) {
                getUpNextItems()
            }
        }

        private fun getUpNextItems() {
            // The subscription is handed to castDisconnectHandler rather than held here.
            castDisconnectHandler.register(
                castUpNext.execute(castItem)
                    .subscribe({ items ->
                        if (items.isNotEmpty()) {
                            // Appending happens before videoItemQueue is replaced, and its result
                            // callback runs later, so a fallback initQueue there sets the queue
                            // once more.
                            appendToQueue(items)
                        }

                        // The queue is replaced by the up-next items even when none came back; an
                        // empty list makes isLastInQueue false, which stops further lookups.
                        videoItemQueue = items
                    }, { error ->
                        Timber.e(error, "Could not load up-next items")
                    })
            )
        }
    }

    override val isInAd: Boolean
        get() = castState.isAdPlaying

    override fun prefetchVideo() {
    }

    override fun clear() {
        // Stops listener callbacks and detaches the handler; the subjects stay open and keep their
        // last values.
        remotePlayer.removeListener(remoteMediaClientImpl)
        playbackHandler.detach()
    }

    override fun resetQueue() {
        // An empty queue makes isLastInQueue false, so up-next lookups stop until a new queue is
        // set.
        videoItemQueue = emptyList()
    }

    private fun handleStartRequestResult(result: RemoteMediaClient.MediaChannelResult) {
        if (result.hasErrorOccurred()) {
            publishVideoError(LoadVideoException("A problem occurred wile processing START request: ${result.getReason()}"))
            // A failed start or append moves the state to IDLE after the error is published.
            updateVideoItem(CastItem.State.IDLE)
        }
    }

    private fun handlePauseRequestResult(result: RemoteMediaClient.MediaChannelResult) {
        if (result.hasErrorOccurred()) {
            publishVideoError(GeneralChromecastException("A problem occurred while processing PAUSE request: ${result.getReason()}"))
            // After a failed pause, playback is taken to be continuing, so PLAYING replaces the
            // LOADING state that pause set.
            updateVideoItem(CastItem.State.PLAYING)
        }
    }

    private fun handleStopRequestResult(result: RemoteMediaClient.MediaChannelResult) {
        if (result.hasErrorOccurred()) {
            publishVideoError(GeneralChromecastException("A problem occurred while processing STOP request: ${result.getReason()}"))
            updateVideoItem(CastItem.State.IDLE)
        }
    }

    private fun createMediaInfoList(
        items: List<CastItem>
    ): List<MediaQueueItem> = videoMetadataCreator.create(items)
}
