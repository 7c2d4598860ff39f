package com.melvezo.android.player.core

import com.melvezo.android.player.api.ContentHandlerProvider
import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.handlers.EventHandlerFactory
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter

/** Each loaded item gets its own content event handler: a live item with a session token, its Pluto session. */
internal class UvpContentHandlerProvider(private val eventHandlerFactory: EventHandlerFactory) : ContentHandlerProvider {
    override fun getContentEvent(data: ItemDataAdapter): UvpContentItemSession =
        if (data.supportLiveAds) eventHandlerFactory.createPlutoItemSession(data) else eventHandlerFactory.createContentItemEventHandler(data)
}
