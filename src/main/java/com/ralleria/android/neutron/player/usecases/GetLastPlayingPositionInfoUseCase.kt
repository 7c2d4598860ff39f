package com.ralleria.android.neutron.player.usecases

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Single
import javax.inject.Inject

/** The playhead stored for a video, from 0 when it was never played or was watched to its end. */
class GetLastPlayingPositionInfoUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) {
    fun execute(videoItem: VideoItem): Single<LastPlayingPositionInfo> = Single.fromCallable {
        val session = videoSessionRepository.getSessionForMgId(videoItem.mgid) as? SessionModel
        LastPlayingPositionInfo(session?.takeUnless { it.isWatched }?.playheadPosition ?: 0L, null)
    }
}
