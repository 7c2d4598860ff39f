/*
 * Routes adapted player events to the Mux stats handler. Ready builds and installs a new stats
 * wrapper, close releases it, and critical errors are reported as Mux exceptions. All other events
 * are ignored.
 */
package com.quadafen.android.player.mux.core

import com.quadafen.android.player.mux.MuxUtils.muxException
import com.quadafen.android.player.utils.adapters.AdaptedEvent
import com.quadafen.android.player.utils.adapters.PlayerEventAdapter

class MuxPlayerEventAdapter(
    private val muxStatsHandler: MuxStatsHandler,
    private val muxStatsBuilder: MuxStatsBuilder,
) : PlayerEventAdapter {

    override fun onEvent(event: AdaptedEvent) {
        // A second PlayerReady replaces the wrapper, and the handler releases the previous one.
        when (event) {
            is AdaptedEvent.PlayerReady -> muxStatsHandler.update(
                muxStatsBuilder.buildMuxStats(event.contentItemData, event.contentUri)
            )
            is AdaptedEvent.PlayerClose -> muxStatsHandler.release()
            is AdaptedEvent.CriticalError -> muxStatsHandler.reportError(event.code.muxException)
            else -> Unit
        }
    }
}
