package com.quadafen.playplex.domain.usecases.session

import com.quadafen.playplex.domain.model.ContentInfo
import com.quadafen.playplex.domain.model.VideoSessionInfo
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Saves the session of the video played, on subscription. It counts as watched when playback
 * moved on to a next video or the playhead reached the end.
 */
class StoreSessionUseCase @Inject constructor(
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter
) {
    fun execute(seriesMgid: String, sessionInfo: VideoSessionInfo): Completable = Completable.fromAction {
        val content = sessionInfo.currentContent
        videoSessionRepositoryWriter.saveSession(
            SessionModel(
                seriesMgid = seriesMgid,
                mgid = content.mgid,
                // Kinds with no session type are stored as CLIP, as the player deletes them.
                type = content.sessionType ?: SessionType.CLIP,
                playheadPosition = sessionInfo.positionInMillis,
                videoLength = content.durationInMillis,
                isWatched = sessionInfo.nextContent != ContentInfo.NONE ||
                    (content.durationInMillis > 0 && sessionInfo.positionInMillis >= content.durationInMillis),
                contentSession = sessionInfo.contentSession,
                updatedAt = System.currentTimeMillis()
            )
        )
    }
}
