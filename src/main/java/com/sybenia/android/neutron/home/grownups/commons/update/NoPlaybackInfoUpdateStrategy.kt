package com.sybenia.android.neutron.home.grownups.commons.update

import com.quadafen.playplex.main.utils.PlaybackInfo
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import io.reactivex.Observable

/**
 * For content whose playback state does not change while shown: no updates.
 */
object NoPlaybackInfoUpdateStrategy : PlaybackInfoUpdateStrategy {
    override val playbackInfo: Observable<PlaybackInfo> = Observable.never()
}
