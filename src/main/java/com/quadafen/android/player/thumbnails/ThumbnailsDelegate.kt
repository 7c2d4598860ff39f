package com.quadafen.android.player.thumbnails

/** Told when a thumbnail that was asked for is ready. */
interface ThumbnailsDelegate {
    fun thumbnailAvailable(vmnThumbnail: VmnThumbnail)
}
