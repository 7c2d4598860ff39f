package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.google.android.exoplayer2.ExoPlayer
import com.melvezo.android.player.api.TslaManager
import com.melvezo.android.player.api.UvpPlayerContext
import com.melvezo.android.player.core.ErrorHandlerCallback
import com.melvezo.android.player.core.UVPAPIWrapper
import com.melvezo.android.player.core.UvpErrorHandler
import com.melvezo.android.player.handlers.adapters.AdsPlayerDelegateAdapter
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.handlers.adapters.PlayerDelegateAdapter
import com.melvezo.android.player.getMuxData
import com.melvezo.pluto.PlutoProperties
import com.melvezo.pluto.session.PlutoSessionUseCase
import com.quadafen.android.player.mux.ExoPlayerProvider
import com.quadafen.android.player.mux.core.MuxPlayerEventAdapter
import com.quadafen.android.player.mux.core.MuxStatsBuilder
import com.quadafen.android.player.mux.core.MuxStatsHandler

/**
 * Makes the event handlers of a player, each over the player's one wrapper and context.
 */
internal class EventHandlerFactory(
    private val player: UVPAPIWrapper,
    private val context: UvpPlayerContext
) {
    /** Content plays while no ad pod does. */
    private val inContentPlayback: () -> Boolean = { !player.isInAdPod() }

    fun createTracksHandler() = TracksHandler(player, context.appContext.get())

    fun createThumbnailsHandler() = ThumbnailEventHandler(player)

    fun createLoadingHandler() = LoadingEventHandler(context.uvpViewManager)

    fun createErrorHandler(callback: ErrorHandlerCallback) = UvpErrorHandler(callback, context.delegator)

    /** An ad pod that ended puts the viewer in an ad holiday. */
    fun createTslaHandler(tslaManager: TslaManager) = EventHandlerInterface { event ->
        if (event.type == 28 && event.subType == 2) tslaManager.onAdPodEnded()
    }

    /** The handler of a loaded item's events, following the player's in place of the previous item's. */
    fun createContentItemEventHandler(data: ItemDataAdapter): ContentItemEventHandler =
        ContentItemEventHandler(
            data,
            player,
            AdsEventHandler(player, AdsPlayerDelegateAdapter(context.delegator, inContentPlayback), context.timelinePositionMapper),
            context.timelinePositionMapper,
            inContentPlayback,
            PlayerDelegateAdapter(context.delegator, inContentPlayback)
        ).also(::followPlayer)

    /** The Pluto session of a live item with a session token, following the player's events in place of the previous item's. */
    fun createPlutoItemSession(data: ItemDataAdapter): PlutoItemSession =
        PlutoItemSession(
            data,
            PlutoSessionUseCase().getPluto(
                data.uvpData,
                PlutoProperties(data.uvpData.preparedContentItem.instanceId),
                context.delegator,
                data.plutoStitcherUrl
            )
        ).also(::followPlayer)

    /** The item handler that follows the player's events: one at a time, the last loaded item's. */
    private var itemHandler: EventHandlerInterface? = null

    private fun followPlayer(handler: EventHandlerInterface) {
        itemHandler?.let(player::unSubscribeFromEvents)
        itemHandler = handler
        player.subscribeToEvents(handler)
    }

    /** The Mux adapter: a Mux view for each item the player plays. The UVP core plays through no ExoPlayer. */
    fun createMuxAdapter() = MuxPlayerEventAdapter(
        MuxStatsHandler(),
        MuxStatsBuilder(object : ExoPlayerProvider {
            override val player: ExoPlayer? = null
        }, context.appContext, context.getMuxData(player.getVersion()))
    )
}
