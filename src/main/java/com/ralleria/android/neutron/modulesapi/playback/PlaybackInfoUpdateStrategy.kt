package com.ralleria.android.neutron.modulesapi.playback

import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable

/**
 * Tells a card how its playback state (playing, progress) changes while it is shown.
 */
interface PlaybackInfoUpdateStrategy {
    val playbackInfo: Observable<PlaybackInfo>
}
