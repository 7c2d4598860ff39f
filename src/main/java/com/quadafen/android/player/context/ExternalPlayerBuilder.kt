/*
 * Declares how a player context gets the builder of its players: a subclass's get takes three
 * functions and the context's PlayerProvider and returns a PlayerBuilder.
 */
package com.quadafen.android.player.context

import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.instrumentation.InstrumentationSession
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.functional.Function
import com.quadafen.functional.Function2
import com.quadafen.mgmt.RegisteringRepeater

/**
 * Gives a player context the builder of its players, made from the context's instrumentation,
 * delegate repeaters and plugins.
 */
abstract class ExternalPlayerBuilder {
    /**
     * instrumentation turns a prepared item into its session, delegatorFunc turns a builder into a
     * repeater of player delegates, and plugin turns a player and that repeater into its plugin
     * manager; the subclass decides which of them its builder calls.
     */
    abstract fun get(
        instrumentation: Function<PreparedContentItem, InstrumentationSession>,
        delegatorFunc: Function<PlayerBuilder, RegisteringRepeater<VMNPlayerDelegate>>,
        plugin: Function2<VMNVideoPlayer, RegisteringRepeater<VMNPlayerDelegate>, PlayerPluginManager>,
        playerProvider: PlayerProvider
    ): PlayerBuilder
}
