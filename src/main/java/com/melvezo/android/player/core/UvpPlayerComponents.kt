package com.melvezo.android.player.core

import android.content.Context
import com.melvezo.android.player.UvpPlayerEventAdapter
import com.melvezo.android.player.api.UVPConfig
import com.melvezo.android.player.config
import com.melvezo.android.player.externalType
import com.melvezo.android.player.handlers.EventHandlerFactory
import com.melvezo.android.player.params
import com.quadafen.android.player.components.PlayerComponents
import com.quadafen.android.player.components.core.UvpComponent
import java.lang.ref.WeakReference

/**
 * The external components of a player: Doppler when principal is enabled. Each is initialized
 * here and runs while the player has a view.
 */
internal fun loadComponents(
    player: UVPAPIWrapper,
    configuration: UVPConfig,
    appContext: WeakReference<Context>
): PlayerComponents {
    val components = if (configuration.principalEnabled) listOf(UvpComponent(UvpComponent.Type.DOPPLER)) else emptyList()
    components.forEach { player.initializeExternalComponent(appContext, it.externalType, it.params, it.config) }
    return PlayerComponents(
        components,
        start = { player.startExternalComponent(it.externalType) },
        stop = { player.stopExternalComponent(it.externalType) }
    )
}

/**
 * Subscribes the player event adapter, which reads the item's data from [contentSession]; the
 * events it adapts go to the Mux adapter.
 */
internal fun loadAdapters(
    player: UVPAPIWrapper,
    eventHandlerFactory: EventHandlerFactory,
    contentSession: UvpContentSession
) {
    player.subscribeToEvents(UvpPlayerEventAdapter(contentSession, eventHandlerFactory.createMuxAdapter()::onEvent))
}
