/*
 * Streams the playback session state of any item, not only movies. It first emits the currently
 * stored session and then each update from the repository's observable. Every value is mapped to
 * Watched, InProgress or NotStarted, and InProgress carries the playhead position.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.sybenia.shared.core.getPercentageRoundingUp
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.ObserveVideoSessionUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.VideoSession
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionModelNotFound
import com.quadafen.playplex.session.database.SessionModelResponse
import io.reactivex.Observable
import javax.inject.Inject

class ObserveVideoSessionUseCaseImpl @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) : ObserveVideoSessionUseCase {
    override fun execute(model: CoreModel): Observable<VideoSession> {
        // The argument to startWith is evaluated when execute is called, so this first repository
        // read runs then, on the calling thread, and not on subscription.
        return observeVideoSession(model.mgid).startWith(
            videoSessionRepository.getSessionForMgId(model.mgid).toVideoSession()
        )
    }

    private fun observeVideoSession(mgid: String): Observable<VideoSession> =
        videoSessionRepository.observeSessionForMgId(mgid).map { sessionModelResponse ->
            sessionModelResponse.toVideoSession()
        }

    private fun SessionModelResponse.toVideoSession() = when (this) {
        is SessionModel -> if (isWatched) VideoSession.Watched else {
            // Example: playhead 900 of length 3600 gives 2700 remaining. The percentage here uses
            // the rounding-up helper, where the single-read use case uses the rounding-down one.
            VideoSession.InProgress(
                playheadPosition,
                playheadPosition.getPercentageRoundingUp(videoLength),
                videoLength - playheadPosition
            )
        }
        is SessionModelNotFound -> VideoSession.NotStarted
    }
}
