/*
 * Holds at most one active MuxStatsWrapper. Replacing or clearing it releases the old one through
 * the observable delegate.
 */
package com.quadafen.android.player.mux.core

import com.mux.stats.sdk.muxstats.MuxErrorException
import kotlin.properties.Delegates

class MuxStatsHandler {
    // Releases the previous wrapper whenever it is replaced or cleared
    private var currentWrapper: MuxStatsWrapper? by Delegates.observable(null) { _, old, _ ->
        old?.release()
    }

    fun update(wrapper: MuxStatsWrapper) {
        currentWrapper = wrapper
    }

    fun release() {
        currentWrapper = null
    }

    /**
     * Before update or after release, the error is silently dropped.
     */
    fun reportError(muxException: MuxErrorException) {
        currentWrapper?.error(muxException)
    }
}
