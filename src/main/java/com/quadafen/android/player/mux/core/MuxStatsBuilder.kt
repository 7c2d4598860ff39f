/*
 * Creates a MuxStatsWrapper for one content item. Video data comes from ContentItemData plus the
 * content URI, player data from MuxPlayer, and the player from the ExoPlayerProvider.
 */
package com.quadafen.android.player.mux.core

import android.content.Context
import com.quadafen.android.player.mux.ExoPlayerProvider
import com.quadafen.android.player.mux.MuxPlayer
import com.quadafen.android.player.mux.MuxUtils.data
import com.quadafen.android.player.utils.adapters.ContentItemData
import java.lang.ref.WeakReference

class MuxStatsBuilder(
    private val exoplayer: ExoPlayerProvider,
    private val appContext: WeakReference<Context>,
    private val muxPlayer: MuxPlayer
) {
    /**
     * Each call returns a new, fully configured wrapper that the caller owns; MuxStatsHandler
     * releases it once it is replaced or cleared.
     */
    fun buildMuxStats(
        videoItem: ContentItemData,
        contentUri: String
    ): MuxStatsWrapper = videoItem.data.apply {
        // Safe to mutate, because reading data yields a new CustomerVideoData each time.
        videoSourceUrl = contentUri
    }.let { customVideoData ->
        MuxStatsWrapper(
            _activityContext = appContext,
            _exoPlayer = exoplayer.player,
            _playerName = muxPlayer.customPlayerName,
            customerData = muxPlayer.data,
            videoData = customVideoData
        ).also {
            // we handle errors in a custom way
            it.setAutomaticErrorTracking(false)
            // "load" the video
            it.videoChange(customVideoData)
        }
    }
}
