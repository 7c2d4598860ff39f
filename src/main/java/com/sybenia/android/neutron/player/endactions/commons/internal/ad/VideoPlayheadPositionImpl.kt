/*
 * Decides whether playback has moved past the last ad break. It combines three inputs: the current
 * playhead position, the start time of the last ad, and whether an ad is playing. getAfterAllAds
 * reads all three on every call and keeps no state of its own, while release only forwards to the
 * last-ad-start provider.
 */
package com.sybenia.android.neutron.player.endactions.commons.internal.ad

import com.ralleria.android.neutron.modulesapi.player.ads.LastAdStartTimeProvider
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VideoPlayheadPositionImpl @Inject constructor(
    private val playheadPositionProvider: PlayheadPositionProvider,
    private val lastAdStartTimeProvider: LastAdStartTimeProvider,
    private val playerAdsDelegate: PlayerAdsDelegate
) : VideoPlayheadPosition {

    override fun getAfterAllAds(): Boolean {
        // With no known playhead position the answer is false, before any ad data is read.
        val currentPlayHead: TimePosition = playheadPositionProvider.currentPositionMillis?.let {
            TimePosition.make(it, TimeUnit.MILLISECONDS)
        } ?: return false

        val lastAdTime = lastAdStartTimeProvider.getLastAdTimeStart() ?: TimePosition.ZERO
        val isAdPlaying = playerAdsDelegate.isAdPlaying.value
        val currentAfterLastAdStart = TimePosition.laterOf(lastAdTime, currentPlayHead) == currentPlayHead
        val timeBetweenCurrentPlayHeadAndLastAdStart = TimePosition.timeBetween(currentPlayHead, lastAdTime, TimeUnit.MILLISECONDS)
        // A null ad-playing value also fails this check, because only an explicit false passes.
        val isCurrentPlayHeadAfterAd = isAdPlaying == false && currentAfterLastAdStart && timeBetweenCurrentPlayHeadAndLastAdStart < 0

        return isCurrentPlayHeadAfterAd
    }

    override fun release() {
        lastAdStartTimeProvider.release()
    }
}
