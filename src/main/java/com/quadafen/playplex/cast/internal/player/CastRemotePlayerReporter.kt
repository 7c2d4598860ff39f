/*
 * Writes the remote player's life to the Timber log. The receiver and each item's loading, playing
 * and pause go out at debug level, with the item's mgid and the passed queue's size. Progress goes
 * out at verbose level as position over duration.
 */
package com.quadafen.playplex.cast.internal.player

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import timber.log.Timber
import javax.inject.Inject

/** Logs the remote player's life: its receiver, and each item loading, playing, paused and its progress. */
internal class CastRemotePlayerReporter @Inject constructor() {
    fun onInit(receiver: String) = Timber.d("Cast player on %s", receiver)

    fun onLoading(item: CastItem, queue: List<CastItem>) = Timber.d("Cast loading %s (%d queued)", item.videoItem.mgid, queue.size)

    fun onPlaying(item: CastItem, queue: List<CastItem>) = Timber.d("Cast playing %s (%d queued)", item.videoItem.mgid, queue.size)

    fun onPause(item: CastItem, queue: List<CastItem>) = Timber.d("Cast paused %s (%d queued)", item.videoItem.mgid, queue.size)

    fun onProgressUpdated(progressMs: Long, durationMs: Long) = Timber.v("Cast progress %d/%d", progressMs, durationMs)
}
