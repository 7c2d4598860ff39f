/*
 * Contract of a video player that callers drive by loading or reloading a session, setting
 * play-when-ready or user play and pause, and moving it between background and foreground. It
 * reports what happens to delegates registered through Delegator. Plugins reach their per-player
 * binding through bindingFor. exceptionWithContext ties an error to the session the player holds.
 */
package com.quadafen.android.player.api

import android.view.View
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.plugin.VMNPlayerPlugin
import com.quadafen.android.player.thumbnails.ThumbnailsController
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.concurrent.StickySignal
import com.quadafen.functional.Optional
import com.quadafen.mgmt.Delegator
import com.quadafen.util.ErrorCode
import com.quadafen.util.PlayerException
import com.quadafen.util.PropertyProvider
import com.quadafen.util.time.TimePosition

/**
 * A video player: it loads content sessions, plays and pauses them, seeks, and tells its
 * delegates what happens.
 */
interface VMNVideoPlayer : Delegator<VMNPlayerDelegate> {
    var position: PlayheadPosition
    /**
     * exceptionWithContext reads this through a lambda. An error therefore gets the session as it
     * stands when its properties are read, or null if this is empty then.
     */
    val playbackState: Optional<VMNContentSession>
    val currentContentItem: Optional<VMNContentItem>
    val tracksController: TrackController
    val adBreaksSignal: StickySignal<List<TimePosition>>

    fun willPlayWhenReady(): Boolean

    fun setPlayWhenReady(playWhenReady: Boolean)

    fun setUserPlay()

    fun setUserPause()

    fun loadSession(session: VMNContentSession)

    fun reloadSession(useFallbackData: Boolean)

    fun setView(view: Optional<View>)

    fun onBackground()

    fun onForeground()

    fun onForeground(autoPlay: Boolean)

    override fun close()

    fun clear()

    fun getThumbnailsController(): ThumbnailsController

    /**
     * The result is an Optional, so callers must handle the case where no binding comes back for
     * the given plugin.
     */
    fun bindingFor(plugin: VMNPlayerPlugin<*>): Optional<VMNPlayerPlugin.PlayerPluginBinding<*>>

    fun learnMoreClicked()

    /** An error of this player, carrying the session it was playing. */
    fun exceptionWithContext(code: ErrorCode, cause: Throwable): PlayerException =
        PlayerException.make(code, cause, PropertyProvider { playbackState.orNull() })
}
