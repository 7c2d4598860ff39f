/*
 * Exposes player state: item presence, MGID, playhead, duration and tracks. init and the autoplay
 * toggles have empty default bodies, so they do nothing unless overridden.
 */
package com.sybenia.android.neutron.player.commons.api

import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.tracks.TrackController

interface VMNVideoPlayerWrapper {
    val currentContentItemPresent: Boolean
    val currentContentMgid: MGID?
    val currentPlayheadPositionMs: Long?
    val duration: Long
    val getTracksController: TrackController

    fun init(vmnVideoPlayer: VMNVideoPlayer) {}
    fun enableAutoPlay() {}
    fun disableAutoPlay() {}
}
