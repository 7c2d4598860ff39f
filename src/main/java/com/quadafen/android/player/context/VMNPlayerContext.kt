package com.quadafen.android.player.context

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.android.player.plugin.VMNPlayerPlugin
import com.quadafen.functional.Optional
import com.quadafen.util.ErrorHandler

/**
 * The player context of an app: its plugins, the builder of its players, and the content sessions
 * they play.
 */
interface VMNPlayerContext {
    val errorHandler: ErrorHandler
    val playerProvider: PlayerProvider
    val isUvpPlayerEnabled: Boolean
    val isLiveContext: Boolean

    /** The registered plugin of that class, if any. */
    fun <T> findPlugin(type: Class<T>): Optional<T>

    fun registerPlugin(plugin: VMNPlayerPlugin<*>)

    fun buildPlayer(): PlayerBuilder

    fun prepareSession(session: VMNContentSession): PreparedContentItem

    /** A session of the video item; [live] is the dev flag of the session (not a live feed). */
    fun buildSession(
        videoItem: VMNVideoItem,
        appId: String,
        brand: String,
        countryCode: String,
        abTestId: String,
        live: Boolean
    ): VMNContentSession.Builder

    fun close()
}
