package com.melvezo.android.player.api

import com.melvezo.android.player.handlers.adapters.ItemDataAdapter

/** Starts the event handling of a loaded item. */
internal interface ContentHandlerProvider {
    fun getContentEvent(data: ItemDataAdapter): UvpContentItemSession
}
