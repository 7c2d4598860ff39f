package com.quadafen.android.player.mux.core

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import java.lang.ref.WeakReference

/** The Mux monitor of one content item's view, until it is released. */
class MuxStatsWrapper(
    _activityContext: WeakReference<Context>,
    _exoPlayer: ExoPlayer?,
    _playerName: String,
    customerData: CustomerPlayerData,
    videoData: CustomerVideoData
) : MuxStatsExoPlayer(_activityContext.get(), _exoPlayer, _playerName, customerData, videoData)
