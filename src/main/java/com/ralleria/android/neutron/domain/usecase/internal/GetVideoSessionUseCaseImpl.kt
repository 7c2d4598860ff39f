/*
 * Reads the stored playback session of a movie once and maps it to Watched, InProgress or
 * NotStarted, wrapped in a success result. Items that are not movies give an empty Maybe and the
 * repository is not read. The read runs inside fromCallable, so it happens on subscription, and an
 * exception it throws arrives as an error.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.sybenia.shared.core.getPercentageRoundingDown
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.GetVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.isMovie
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelNotFound
import com.quadafen.playplex.session.database.SessionModelResponse
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess
import io.reactivex.Maybe
import javax.inject.Inject

class GetVideoSessionUseCaseImpl @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) : GetVideoSessionUseCase {
    override fun execute(model: CoreModel): Maybe<OperationResult<VideoSession, Unit>> =
        (if (isSupportedType(model)) getVideoSession(model.mgid) else Maybe.empty())
            .map { it.toOperationSuccess() }

    private fun isSupportedType(model: CoreModel): Boolean = model.isMovie

    private fun getVideoSession(mgid: String): Maybe<VideoSession> =
        Maybe.fromCallable { videoSessionRepository.getSessionForMgId(mgid).toVideoSession() }

    private fun SessionModelResponse.toVideoSession() = when (this) {
        is SessionModel -> if (isWatched) VideoSession.Watched else {
            // Example: a video length of 3600 with the playhead at 900 gives 2700 remaining.
            val remainingDuration = videoLength - playheadPosition
            val percentageWatched = playheadPosition.getPercentageRoundingDown(videoLength)
            // The first argument is always 0 here, while the observing use case passes the real
            // playhead position in that slot.
            VideoSession.InProgress(0, percentageWatched, remainingDuration)
        }
        is SessionModelNotFound -> VideoSession.NotStarted
    }
}
