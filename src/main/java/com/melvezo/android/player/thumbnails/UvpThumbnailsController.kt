package com.melvezo.android.player.thumbnails

import com.melvezo.android.player.core.UVPAPIWrapper
import com.melvezo.android.player.toLongValue
import com.quadafen.android.player.thumbnails.ThumbnailsController
import com.quadafen.android.player.thumbnails.ThumbnailsDelegate
import com.quadafen.util.time.TimePosition
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Asks the player for the thumbnail of a position. The core renders no pictures, so none is ready
 * at once and [setPosition] answers false.
 */
class UvpThumbnailsController internal constructor(private val player: UVPAPIWrapper) : ThumbnailsController {
    private val delegates = CopyOnWriteArraySet<ThumbnailsDelegate>()

    override fun registerDelegate(delegate: ThumbnailsDelegate?) {
        delegate?.let(delegates::add)
    }

    override fun unregisterDelegate(delegate: ThumbnailsDelegate?) {
        delegate?.let(delegates::remove)
    }

    override fun setPosition(position: TimePosition): Boolean {
        player.getThumbnail(position.toLongValue)
        return false
    }

    override fun close() = delegates.clear()
}
