package com.quadafen.android.player.plugin

import android.view.View
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.VMNVideoItem
import com.quadafen.functional.Optional

/**
 * A plugin of the player context: each player built gets its own binding of it.
 */
interface VMNPlayerPlugin<T> {

    fun playerCreated(
        videoPlayer: VMNVideoPlayer,
        delegateRepeater: VMNPlayerDelegate,
        playerPluginManager: PlayerPluginManager
    ): PlayerPluginBinding<T>

    fun close()

    /** The plugin as bound to one player. */
    interface PlayerPluginBinding<T> {
        fun playbackRequested(videoItem: VMNVideoItem, preparedContentItem: PreparedContentItem) {}

        fun setView(view: Optional<out View>) {}

        fun close() {}

        fun getInterface(): T
    }
}
