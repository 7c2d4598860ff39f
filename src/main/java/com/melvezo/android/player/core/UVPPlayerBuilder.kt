/*
 * Assembles a UvpPlayer around one UVPAPIWrapper. It gets the UVP context, loads components, and
 * creates an ad resource factory and an event handler factory. A content session is then built on
 * top of a handler provider. A surface consumer is registered with the view manager, and adapters
 * are loaded before the player is constructed with the same wrapper, factories and session.
 */
package com.melvezo.android.player.core

import android.view.View
import com.melvezo.android.player.api.UvpContextProvider
import com.melvezo.android.player.handlers.EventHandlerFactory
import com.melvezo.android.player.loader.getContentLoader
import com.melvezo.android.player.manager.ResourceFactory
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.context.PlayerBuilder
import com.quadafen.android.player.pauseads.ProvidePauseAdDataUseCase
import com.quadafen.functional.Consumer

internal class UVPPlayerBuilder(private val uvpApiWrapper: UVPAPIWrapper,
                                private val providePauseAdDataUseCase: ProvidePauseAdDataUseCase,
                                private val uvpContextProvider: UvpContextProvider): PlayerBuilder() {

    /**
     * Null views are ignored, and any non-null view becomes the wrapper's video surface.
     */
    private val playerSurfaceConsumer: Consumer<View> = Consumer { view -> view?.let(uvpApiWrapper::setVideoSurface) }

    override fun build(): VMNVideoPlayer {
        val uvpContext = uvpContextProvider.get(this)
        val playerComponents = loadComponents(uvpApiWrapper, uvpContext.configuration, uvpContext.appContext)
        val adFactory = ResourceFactory(uvpContext.appContext, uvpContext.uvpViewManager)
        val eventHandlerFactory = EventHandlerFactory(uvpApiWrapper, uvpContext)
        val provider =  UvpContentHandlerProvider(eventHandlerFactory)
        val contentSession = UvpContentSession(provider)
        uvpContext.uvpViewManager.addSurfaceConsumer(playerSurfaceConsumer)

        // The adapters receive the same contentSession instance that is passed to UvpPlayer, so
        // both work on one shared session.
        loadAdapters(uvpApiWrapper, eventHandlerFactory, contentSession)
        return UvpPlayer(uvpApiWrapper, uvpContext, playerComponents, eventHandlerFactory,
                contentSession, getContentLoader(uvpContext), adFactory, providePauseAdDataUseCase)
    }
}
