/*
 * Implements VMNVideoPlayer by driving a UVPAPIWrapper while a session handler, content loader,
 * resource factory and plugin manager do the surrounding work. A load runs in this order:
 * loadSession emits a LOADING event and builds a UvpPreparedContentItem, and loadPreparedItem
 * resets the wrapper and asks the content loader for data. On success the resource factory builds
 * a resource and hands it to callback, which updates tracking, TSLA and session data, queues the
 * resource and starts playback. Failures go to the error handler, whose callback either retries
 * through the session handler or shows an error slate. The playWhenReady and isClosed flags live
 * in the shared playerStateController and are read on every decision.
 */
package com.melvezo.android.player.core

import android.view.View

import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.content.UvpPreparedContentItem
import com.melvezo.android.player.handlers.EventHandlerFactory
import com.melvezo.android.player.handlers.LoadingEventHandler
import com.melvezo.android.player.handlers.ThumbnailEventHandler
import com.melvezo.android.player.handlers.TracksHandler
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.loader.ApiService
import com.melvezo.android.player.loader.LoadCallback
import com.melvezo.android.player.loader.UVPContentLoader
import com.melvezo.android.player.loader.asOptional
import com.melvezo.android.player.manager.ResourceFactory
import com.melvezo.android.player.manager.UvpViewManager
import com.melvezo.android.player.thumbnails.UvpThumbnailsController
import com.melvezo.android.player.ui.R
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.components.PlayerComponents
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.pauseads.AdvertisingId
import com.quadafen.android.player.pauseads.AppInstanceUserId
import com.quadafen.android.player.pauseads.AuthRequired
import com.quadafen.android.player.pauseads.MVPDProvider
import com.quadafen.android.player.pauseads.MicaPauseAdUrl
import com.quadafen.android.player.pauseads.MicaTokenData
import com.quadafen.android.player.pauseads.ProvidePauseAdDataUseCase
import com.quadafen.android.player.plugin.VMNPlayerPlugin
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Optional
import com.quadafen.log.PLog
import com.quadafen.util.PlayerException
import com.quadafen.util.time.TimePosition

/**
 * The constructor is internal, so instances come with all collaborators already wired; none of
 * them are created here except the handlers and the TSLA manager.
 */
class UvpPlayer internal constructor(
    private val uvpApiWrapper: UVPAPIWrapper,
    private val playerContext: UvpPlayerContext,
    private val components: PlayerComponents,
    private val eventHandlerFactory: EventHandlerFactory,
    private val sessionHandler: UvpContentSession,
    private val contentLoader: UVPContentLoader,
    private val resourceFactory: ResourceFactory,
    private val providePauseAdDataUseCase: ProvidePauseAdDataUseCase
) : VMNVideoPlayer {

    /**
     * Read from the context on every access rather than cached, so a replaced view manager is
     * picked up.
     */
    private val viewManager: UvpViewManager get() = playerContext.uvpViewManager

    /**
     * These handlers are created once and subscribed to the wrapper in init; their controllers are
     * exposed through tracksController and getThumbnailsController.
     */
    private val tracksHandler: TracksHandler = eventHandlerFactory.createTracksHandler()
    private val thumbnailsHandler: ThumbnailEventHandler = eventHandlerFactory.createThumbnailsHandler()
    /**
     * The error handler gets a callback bound to this player, so retries and error slates act on
     * this instance's session and view.
     */
    private val errorHandler: UvpErrorHandler = eventHandlerFactory.createErrorHandler(getErrorHandlerCallback())
    private val tslaManager = TslaManagerImpl()
    private val pluginManager = playerContext.pluginService.pluginManagerFor(this)
    /**
     * Computed once at construction: an empty AVIA profile URL turns off both tracker setup in
     * init and per-video tracker updates.
     */
    private val trackingUrlValid = playerContext.configuration.trackingAVIAProfileUrl.isNotEmpty()

    /**
     * Stores the intended play state, which can differ from the wrapper's state while tracks are
     * locked.
     */
    private val playWhenReady: Boolean
        get() = playerContext.playerStateController.playWhenReady
    private val playerClosed: Boolean
        get() = playerContext.playerStateController.isClosed

    /**
     * Invoked by the resource factory once a resource is ready; results that arrive after close()
     * set isClosed are dropped, so a late load cannot restart playback.
     */
    internal val callback: (itemData: ItemDataAdapter) -> Unit = { itemData ->
        if (!playerClosed) {
            startAviaTrackingForVideo(itemData)
            tslaManager.updateCurrent(itemData.tsla)
            uvpApiWrapper.setCustomDataToEvent(mapOf("content" to itemData.customData))
            // Fallback data does not replace the session's data, so the pause ad request below
            // still uses the previously loaded content item data.
            if (!itemData.usingFallback) {
                sessionHandler.loadNewData(itemData)
            }
            uvpApiWrapper.apply {
                addResourcesToPlaylist(itemData.resource)
                playResources()
            }
            // Runs after loadNewData so it reads the content data of the item just loaded.
            loadPauseAdData(
                playerContext,
                sessionHandler.getContentItemData(),
                itemData.uvpData.preparedContentItem,
            )
        }
    }

    /**
     * Subscriptions are made before any load so the first playback events reach every handler; the
     * buffering timeout is 30 seconds.
     */
    init {
        uvpApiWrapper.apply {
            setHttpVersion("http/1.1")
            subscribeToEvents(thumbnailsHandler)
            subscribeToEvents(tracksHandler)
            subscribeToEvents(eventHandlerFactory.createLoadingHandler())
            subscribeToEvents(errorHandler)
            subscribeToEvents(eventHandlerFactory.createTslaHandler(tslaManager))
            setBufferingTimeout(BUFFERING_TIMEOUT_SEC)
        }

        this.initializeTracking(playerContext)
    }

    override fun willPlayWhenReady(): Boolean = playerContext.playerStateController.playWhenReady

    /**
     * The intent is stored as given, but the wrapper only plays when tracks are unlocked: passing
     * true with a locked controller stores true and still calls pause(false).
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        playerContext.playerStateController.playWhenReady = playWhenReady
        uvpApiWrapper.setPlayWhenReady(playWhenReady && !tracksController.isLocked())
    }

    /**
     * These pass true to play and pause, whereas the private setPlayWhenReady extension and the
     * loading and error paths pass false.
     */
    override fun setUserPlay() {
        playerContext.playerStateController.playWhenReady = true
        uvpApiWrapper.play(true)
    }

    override fun setUserPause() {
        playerContext.playerStateController.playWhenReady = false
        uvpApiWrapper.pause(true)
    }

    override var position: PlayheadPosition
        get() = sessionHandler.position
        set(value) = sessionHandler.mapPosition(value)

    override val playbackState: Optional<VMNContentSession>
        get() = sessionHandler.capture().asOptional()
    override val currentContentItem: Optional<VMNContentItem> get() = sessionHandler.currentItem()

    /**
     * The LOADING event goes out before plugins and the loader run, so delegates see loading
     * first; the previous content id lets the prepared item know what played before.
     */
    override fun loadSession(session: VMNContentSession) {
        sendLoadingEvent()

        val prepareItem = sessionHandler.previousContentId
            .let { previousMgid -> UvpPreparedContentItem(session, previousMgid, newSession(playerContext)) }.also {
                pluginManager.playbackRequested(session.videoItem, it, it)
                uvpApiWrapper.setClosedCaptionView(R.id.subtitle_view)
            }

        // reload is false, so prepareSessionLoading fully clears resources instead of taking the
        // reloadResources path.
        loadPreparedItem(prepareItem, false)
    }

    override fun reloadSession(useFallbackData: Boolean) {
        // The session handler supplies the prepared item; useFallbackData becomes the reload flag,
        // which selects reloadResources and useCustomResource.
        sessionHandler.reload { preparedItem -> loadPreparedItem(preparedItem, useFallbackData) }
    }

    override val tracksController: TrackController
        get() = tracksHandler.controller

    override fun setView(view: Optional<View>) {
        // Components are active only while a view is present; an empty Optional detaches the
        // player view and plugins.
        components.setActive(view.isPresent)
        pluginManager.setView(view)
        uvpApiWrapper.setAdUiContainer(viewManager.daiContainer)
        viewManager.updatePlayerView(view.orNull())
    }

    override fun onBackground() {
        // Skipped when closed or already backgrounded; setPlayWhenReady(false) also stores false,
        // so foregrounding does not resume on-demand content by itself.
        if (!playerClosed && !uvpApiWrapper.isBackgrounded()) {

            if (playWhenReady) {
                setPlayWhenReady(false)
            }

            uvpApiWrapper.setBackground(true)
        }
    }

    override fun onForeground() = onForeground(false)

    override fun onForeground(autoPlay: Boolean) {
        // Live streams always resume; other content resumes only with autoPlay, for example
        // onForeground() leaves on-demand video paused.
        if (uvpApiWrapper.isBackgrounded()) {
            uvpApiWrapper.setBackground()
            setPlayWhenReady(uvpApiWrapper.isLive() || autoPlay)
        }
    }

    override fun close() {
        // isClosed is set first so any load result still in flight is ignored by callback; the
        // session handler is cleared last, after resources and plugins are released.
        playerContext.playerStateController.isClosed = true
        uvpApiWrapper.enablePlayerEvent()
        sessionHandler.interrupt()
        clearResources()
        uvpApiWrapper.unload()
        viewManager.updatePlayerView(null)
        pluginManager.setView(Optional.empty())
        pluginManager.close()
        sessionHandler.clear()
    }

    /**
     * Unlike close, the player is not marked closed or unloaded, so it can load another session
     * afterwards.
     */
    override fun clear() {
        clearResources()
        sessionHandler.clear()
    }

    override fun registerDelegate(delegate: VMNPlayerDelegate?) {
        playerContext.delegator.registerDelegate(delegate)
    }

    override fun unregisterDelegate(delegate: VMNPlayerDelegate?) {
        playerContext.delegator.unregisterDelegate(delegate)
    }

    override fun getThumbnailsController(): UvpThumbnailsController = thumbnailsHandler.controller

    override fun bindingFor(plugin: VMNPlayerPlugin<*>): Optional<VMNPlayerPlugin.PlayerPluginBinding<*>> =
        pluginManager.getInstance(plugin)

    override val adBreaksSignal: StickySignal<List<TimePosition>> get() = playerContext.timelinePositionMapper.signal

    override fun learnMoreClicked() {
        sessionHandler.processClick()
    }

    /**
     * Only exceptions thrown while starting the load are caught here, and they are just logged;
     * load failures reported through ApiService.Error go to the error handler, which can retry or
     * show the slate.
     */
    internal fun loadPreparedItem(preparedContentItem: UvpPreparedContentItem, reload: Boolean) {
        try {
            prepareSessionLoading(reload)
            contentLoader.load(preparedContentItem, object : LoadCallback {
                override fun onResults(apiService: ApiService) {
                    when (apiService) {
                        is ApiService.Success<*> -> {
                            apiService.data.let { itemData ->
                                resourceFactory.buildResourceFor(
                                    itemData,
                                    tslaManager,
                                    useCustomResource = reload,
                                    callback
                                )
                            }
                        }
                        is ApiService.Error -> errorHandler.onException(apiService.playerException)
                    }
                }
            })
        } catch (e: Exception) {
            PLog.e("UvpPlayer", "Exception: " + e.message)
        }
    }

    private fun clearResources() {
        uvpApiWrapper.apply {
            destroy()
            clearResourcesFromPlaylist()
        }
    }

    /**
     * Player events are disabled while tearing down so events raised by destroy do not reach the
     * handlers, then re-enabled for the next resource.
     */
    internal fun reloadResources() {
        uvpApiWrapper.disablePlayerEvents()
        clearResources()
        uvpApiWrapper.enablePlayerEvent()
    }

    private fun prepareSessionLoading(reload: Boolean) {
        // Events are re-enabled first because onShowException disables them; then playback is
        // paused, any error slate is removed and the loading view is shown.
        uvpApiWrapper.enablePlayerEvent()
        uvpApiWrapper.pause(false)
        viewManager.updateErrorSlate(null)
        viewManager.pushLoadingView(LoadingEventHandler.LoadingState.SHOWN)
        if (reload) reloadResources() else clearResources()
    }

    private fun getErrorHandlerCallback() = object : ErrorHandlerCallback {
        // A retry reloads the session handler's current prepared item, with useFallback passed as
        // the reload flag.
        override fun onRetry(useFallback: Boolean) {
            sessionHandler.retry { uvpData -> loadPreparedItem(uvpData.preparedContentItem, useFallback) }
        }

        override fun onShowException(playerException: PlayerException) {
            // Events stay disabled after this, so later wrapper events cannot replace the error
            // slate until the next load enables them again.
            uvpApiWrapper.pause(false)
            uvpApiWrapper.disablePlayerEvents()
            viewManager.updateErrorSlate(playerException)
        }
    }

    private fun initializeTracking(playerContext: UvpPlayerContext) {
        if (trackingUrlValid) {
            // Trackers are set up only if the application context reference still holds a value.
            playerContext.appContext.get()?.let { context ->
                uvpApiWrapper.initializeTrackers(
                    context,
                    playerContext.authBridge.latestAuthAccountInfo
                )
            }
        }
    }

    private fun startAviaTrackingForVideo(itemData: ItemDataAdapter) {
        if (trackingUrlValid) {
            // A null sysRefs list is sent as an empty list.
            uvpApiWrapper.updateTrackers(
                itemData.resource.context,
                itemData.uvpData.contentItem,
                itemData
                    .session
                    .videoItem
                    .sysRefs ?: emptyList(),
                playerContext.authBridge.latestAuthAccountInfo,
                itemData.session
            )
        }
    }

    /**
     * Maps the flag to play or pause, always with false as the argument.
     */
    private fun UVPAPIWrapper.setPlayWhenReady(value: Boolean) {
        if (value) this.play(false)
        else this.pause(false)
    }

    /**
     * Defers creating the instrumentation session until the prepared item exists and passes it to
     * the service provider.
     */
    private fun newSession(playerContext: UvpPlayerContext): (PreparedContentItem) -> InstrumentationSession =
        { preparedItem -> playerContext.serviceProvider.newSession(preparedItem) }

    private fun sendLoadingEvent() {
        // No item is known yet, so empty video, chapter and playhead data are sent with the
        // current play intent.
        val event: ContentEvent =
            ContentEvent(ContentEvent.Type.LOADING, VideoItemData.EMPTY, ChapterData.EMPTY, ContentPlayhead.EMPTY, playerContext.playerStateController.playWhenReady);
        playerContext.delegator.get().onContentEvent(event)
    }

    private fun loadPauseAdData(
        playerContext: UvpPlayerContext,
        contentItemData: ContentItemData?,
        uvpPreparedContentItem: UvpPreparedContentItem,
    ) {
        // Nothing is requested when the content data or its pause ad URL is null; the advertising
        // id is optional and omitted when the provider returns null.
        contentItemData?.pauseAdUrl?.let { pauseAdUrl ->
            providePauseAdDataUseCase(
                MicaPauseAdUrl(pauseAdUrl),
                MicaTokenData(
                    AppInstanceUserId(playerContext.configuration.appInstanceUserId.toString()),
                    playerContext.advertisingIdProvider.get()?.let { AdvertisingId(it) },
                    AuthRequired(uvpPreparedContentItem.session.isAuthRequired),
                    MVPDProvider(uvpPreparedContentItem.auth.mvpdProvider.id)
                )
            )
        }
    }

    private companion object {
        const val BUFFERING_TIMEOUT_SEC = 30L
    }
}
