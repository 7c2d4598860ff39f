package com.ralleria.android.neutron.resumewatching.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSingleContentUseCase
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionUpdateUseCase
import com.quadafen.playplex.domain.model.ItemWithPlayhead
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.VideoSessionRepositoryWriter
import com.quadafen.playplex.session.database.SessionModel
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Puts the playhead that the content feed gives for a video on the video's stored session; a video
 * without a stored session or a playhead in the feed is left as it is.
 */
internal class PlayheadPositionUpdateUseCaseImpl @Inject constructor(
    private val getSingleContentUseCase: GetSingleContentUseCase,
    private val videoSessionRepository: VideoSessionRepository,
    private val videoSessionRepositoryWriter: VideoSessionRepositoryWriter
) : PlayheadPositionUpdateUseCase {
    override fun execute(mgid: String): Completable =
        getSingleContentUseCase.execute(mgid).flatMapCompletable { model ->
            val playhead = (model as? ItemWithPlayhead)?.playhead
            val session = videoSessionRepository.getSessionForMgId(mgid) as? SessionModel
            if (playhead == null || session == null) {
                Completable.complete()
            } else {
                Completable.fromAction {
                    videoSessionRepositoryWriter.saveSession(
                        session.copy(playheadPosition = playhead.positionMillis, videoLength = playhead.durationMillis)
                    )
                }
            }
        }
}
