package com.melvezo.android.player.api

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.plugin.PlayerPluginManager

/** Binds the context's plugins to a player. */
fun interface PluginService {
    fun pluginManagerFor(player: VMNVideoPlayer): PlayerPluginManager
}
