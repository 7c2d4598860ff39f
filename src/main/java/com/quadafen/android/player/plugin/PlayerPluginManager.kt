package com.quadafen.android.player.plugin

import android.view.View
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.functional.Optional

/**
 * The bindings of the context's plugins to one player: it makes them when the player is built and
 * hands the player's playback requests, view and close on to them.
 */
class PlayerPluginManager(
    videoPlayer: VMNVideoPlayer,
    delegate: VMNPlayerDelegate,
    plugins: Collection<VMNPlayerPlugin<*>>
) {
    private val bindings = LinkedHashMap<VMNPlayerPlugin<*>, VMNPlayerPlugin.PlayerPluginBinding<*>>()

    init {
        plugins.forEach { bindings[it] = it.playerCreated(videoPlayer, delegate, this) }
    }

    fun playbackRequested(videoItem: VMNVideoItem, preparedContentItem: PreparedContentItem, data: Any? = null) {
        bindings.values.forEach { it.playbackRequested(videoItem, preparedContentItem) }
    }

    fun setView(view: Optional<out View>) {
        bindings.values.forEach { it.setView(view) }
    }

    fun getInstance(plugin: VMNPlayerPlugin<*>): Optional<VMNPlayerPlugin.PlayerPluginBinding<*>> =
        Optional.ofNullable(bindings[plugin])

    fun close() {
        bindings.values.forEach { it.close() }
        bindings.clear()
    }
}
