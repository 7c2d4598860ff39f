/*
 * Chooses how playback info updates for a content item: live clips with an EPG entry get
 * timer-driven progress, and everything else gets NoPlaybackInfoUpdateStrategy.
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class PlaybackInfoUpdateStrategyFactoryImpl @Inject constructor(
    private val liveTVProgressUpdate: LiveTVProgressUpdate,
) : PlaybackInfoUpdateStrategyFactory {

    override fun create(coreModel: CoreModel?): PlaybackInfoUpdateStrategy {
        // Null when coreModel is null, is not a Clip, is not live, or has no currentEpg; each of
        // these cases falls back to the no-update strategy.
        val currentEpg = (coreModel as? Clip)?.takeIf { it.isLive }?.currentEpg

        return if (currentEpg != null) {
            LiveTvPlaybackInfoUpdateStrategy(currentEpg, liveTVProgressUpdate)
        } else {
            NoPlaybackInfoUpdateStrategy
        }
    }
}
