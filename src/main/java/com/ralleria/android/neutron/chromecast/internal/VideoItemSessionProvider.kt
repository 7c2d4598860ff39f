package com.ralleria.android.neutron.chromecast.internal

import com.ralleria.android.neutron.player.usecases.GetLastPlayingPositionInfoUseCase
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import javax.inject.Inject

/** A cast item that starts where the video's stored playhead stands (from the start when none is). */
class VideoItemSessionProvider @Inject constructor(
    private val getLastPlayingPositionInfoUseCase: GetLastPlayingPositionInfoUseCase
) {
    fun getVideoItemWithSession(castItem: CastItem.WithoutSession) =
        getLastPlayingPositionInfoUseCase.execute(castItem.videoItem)
            .map<CastItem> { castItem.copy(position = it.timeInMs) }
}
