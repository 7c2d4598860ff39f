package com.melvezo.android.player.api

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.instrumentation.InstrumentationSession

/** Opens the instrumentation session of a prepared item. */
fun interface SessionServiceProvider {
    fun newSession(preparedContentItem: PreparedContentItem): InstrumentationSession
}
