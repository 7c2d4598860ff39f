package com.sybenia.android.neutron.details.common.quickaccess.movie.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetLocalMovieQuickAccessItemUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository
) {
    /**
     * Reads only locally stored sessions, on the io scheduler. A failed lookup is returned as an
     * error result rather than a failed Single.
     */
    fun execute(model: CoreModel): Single<OperationResult<QuickAccessItemData, Throwable>> {
        return Single.fromCallable {
            val videoSession = videoSessionRepository.getSessionForMovieByMgid(
                model.mgid,
                VideoSessionFilterRules.SessionInProgressRule
            )

            // A movie with an in-progress session for its mgid is resumed. With no such session
            // (null), it starts from the beginning.
            QuickAccessItemData(
                model = model,
                origin = if (videoSession != null) ContinueWatchingType.RESUME else ContinueWatchingType.START_WATCHING
            )
        }
            .map<OperationResult<QuickAccessItemData, Throwable>> { result -> result.toOperationSuccess() }
            .onErrorReturn { error -> error.toOperationError() }
            .subscribeOn(Schedulers.io())
    }
}
