package com.sybenia.android.neutron.player.internal.session

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.player.toSessionType
import com.quadafen.playplex.domain.model.VideoSessionInfo
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Stores a video's watch session on the device: where playback stands, the video's length and the
 * player's own session, so the next start resumes there. A video played to its end counts as watched.
 */
internal class StoreSessionForConfigUseCase @Inject constructor(
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter
) {
    fun execute(videoItem: VideoItem, sessionInfo: VideoSessionInfo): Completable = Completable.fromAction {
        val type = videoItem.type.toSessionType() ?: return@fromAction
        videoSessionRepositoryWriter.saveSession(
            SessionModel(
                seriesMgid = videoItem.seriesMgid,
                mgid = videoItem.mgid,
                type = type,
                playheadPosition = sessionInfo.positionInMillis,
                videoLength = videoItem.durationInMillis,
                isWatched = sessionInfo.positionInMillis >= videoItem.durationInMillis,
                contentSession = sessionInfo.contentSession,
                updatedAt = System.currentTimeMillis()
            )
        )
    }
}
