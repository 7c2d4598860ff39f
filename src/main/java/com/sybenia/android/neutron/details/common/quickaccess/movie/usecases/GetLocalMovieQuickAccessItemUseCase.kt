package com.sybenia.android.neutron.details.common.quickaccess.movie.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.ralleria.android.neutron.resumewatching.internal.PlayheadPositionUpdater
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
    private val videoSessionRepository: VideoSessionRepository,
    private val playheadPositionUpdater: PlayheadPositionUpdater,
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

            // A movie with an in-progress session for its mgid is resumed, its model carrying the
            // session's playhead as the content repository's decorator puts it on fed items. With no
            // such session (null), it starts from the beginning.
            QuickAccessItemData(
                model = if (videoSession != null) playheadPositionUpdater.updateModel(model) else model,
                origin = if (videoSession != null) ContinueWatchingType.RESUME else ContinueWatchingType.START_WATCHING
            )
        }
            .map<OperationResult<QuickAccessItemData, Throwable>> { result -> result.toOperationSuccess() }
            .onErrorReturn { error -> error.toOperationError() }
            .subscribeOn(Schedulers.io())
    }
}
