/*
 * Live-TV playback-info strategy whose progress stream is built from the EPG entry given at
 * construction.
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.domain.model.CurrentEpg
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable

class LiveTvPlaybackInfoUpdateStrategy(
    currentEpg: CurrentEpg,
    liveTVProgressUpdate: LiveTVProgressUpdate,
) : PlaybackInfoUpdateStrategy {

    /**
     * Built once at construction, so every read returns the same stream.
     */
    override val playbackInfo: Observable<PlaybackInfo> = liveTVProgressUpdate.register(currentEpg)
}
