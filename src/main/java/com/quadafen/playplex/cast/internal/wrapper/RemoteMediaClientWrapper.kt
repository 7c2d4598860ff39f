package com.quadafen.playplex.cast.internal.wrapper

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.quadafen.playplex.cast.internal.RemoteMediaClientListener

/** The cast session's media channel, as the app's remote player uses it. */
internal class RemoteMediaClientWrapper(private val client: RemoteMediaClient) {
    val currentItem: MediaQueueItem? get() = client.currentItem
    val mediaStatus: MediaStatus get() = client.mediaStatus
    val playerState: Int get() = client.playerState

    fun addListener(listener: RemoteMediaClientListener, progressPeriodMs: Long) {
        client.registerCallback(listener)
        client.addProgressListener(listener, progressPeriodMs)
    }

    fun removeListener(listener: RemoteMediaClientListener) {
        client.unregisterCallback(listener)
        client.removeProgressListener(listener)
    }

    /** Plays [items] as the receiver's queue from the first, at [position] ms ([autoplay]: each item says so itself). */
    @Suppress("UNUSED_PARAMETER")
    fun load(items: List<MediaQueueItem>, autoplay: Boolean, position: Long) =
        client.queueLoad(items.toTypedArray(), 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, position, null)

    fun load(mediaInfo: MediaInfo, autoplay: Boolean, position: Long) = client.load(mediaInfo, autoplay, position)

    fun queueAppend(items: List<MediaQueueItem>) =
        client.queueInsertItems(items.toTypedArray(), MediaQueueItem.INVALID_ITEM_ID, null)

    fun play() = client.play()

    fun pause() = client.pause()

    fun stop() = client.stop()
}
