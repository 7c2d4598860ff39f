package com.quadafen.android.player.plugin.captions

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.plugin.PlayerPluginManager
import com.quadafen.android.player.plugin.VMNPlayerPluginBase
import com.quadafen.android.player.tracks.TrackController

/**
 * The captions of a player context: each player built gets a binding that hands out the player's
 * text tracks, read from its tracks controller.
 */
class CaptionsPlugin : VMNPlayerPluginBase<CaptionsPlugin.Binding>() {

    override fun playerCreated(
        videoPlayer: VMNVideoPlayer,
        delegateRepeater: VMNPlayerDelegate,
        playerPluginManager: PlayerPluginManager
    ): Binding = Binding(videoPlayer.tracksController)

    override fun close() = Unit

    /** The captions of one player. */
    class Binding(val tracksController: TrackController) : PlayerPluginBindingBase<Binding>() {
        override fun getInterface(): Binding = this
    }

    companion object {
        /** The context's captions plugin, registered with it the first time. */
        fun bindPlugin(playerContext: VMNPlayerContext): CaptionsPlugin =
            playerContext.findPlugin(CaptionsPlugin::class.java).orElseGet {
                CaptionsPlugin().also(playerContext::registerPlugin)
            }
    }
}
