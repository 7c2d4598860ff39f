/*
 * Works out where a viewer should enter an editorial list. It fetches the list's models from a
 * URL, looks up a stored session for each model and takes the most recent session. That session
 * decides which models to play and whether playback counts as a first play or a resume. Data flows
 * through execute, getAllSessions and then createQuickAccessData, and the outcome is wrapped as an
 * OperationResult.
 */
package com.sybenia.android.neutron.details.common.quickaccess.editorial.usecases

import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.getMostRecentSession
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetEditorialQuickAccessItemUseCase @Inject constructor(
    private val videoSessionRepository: VideoSessionRepository,
    private val staticEndpointRepository: StaticEndpointRepository
) {
    /**
     * A failure at any step becomes an error value rather than an error signal. An empty Maybe
     * from getQuickAccessData stays empty. Work runs on the io scheduler because the session
     * lookups run synchronously inside fromCallable.
     */
    fun execute(url: String): Maybe<OperationResult<EditorialQuickAccessItemData, Throwable>> =
        staticEndpointRepository
            .getCompositeItems(url)
            .flatMapMaybe { getQuickAccessData(it) }
            .map<OperationResult<EditorialQuickAccessItemData, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
            .subscribeOn(Schedulers.io())

    /**
     * Maybe.fromCallable completes empty when the callable returns null, so an unmatched session
     * ends the stream without a value.
     */
    private fun getQuickAccessData(coreModels: List<CoreModel>): Maybe<EditorialQuickAccessItemData> =
        getAllSessions(coreModels)
            .flatMapMaybe { sessions ->
                Maybe.fromCallable { createQuickAccessData(coreModels, sessions) }
            }

    private fun createQuickAccessData(
        models: List<CoreModel>,
        sessions: List<SessionModel>
    ): EditorialQuickAccessItemData {
        val mostRecentSession =
            sessions.getMostRecentSession(true)

        // Without a most recent session, every model is played from the start with origin FIRST.
        return mostRecentSession?.let { session ->
            val mostRecentSessionPosition =
                models.indexOfFirst { it.toMgId() == session.mgid }

            when {
                // The session matches no model in this list, so no quick-access data is produced.
                mostRecentSessionPosition == -1 -> null
                // With five models and a watched session at index 4, all five models are returned
                // as FIRST. A watched session at index 2 gives items 3 and 4 as RESUMED. An
                // in-progress session at index 2 gives items 2 to 4.
                session.isWatched && mostRecentSessionPosition == models.lastIndex -> EditorialQuickAccessItemData(
                    models,
                    EditorialQuickAccessItemData.Origin.FIRST
                )
                session.isWatched -> EditorialQuickAccessItemData(
                    getAllItemsAfterWatchedSession(models, mostRecentSessionPosition),
                    EditorialQuickAccessItemData.Origin.RESUMED
                )
                else -> EditorialQuickAccessItemData(
                    getAllItemsStartingWithSessionInProgress(
                        models,
                        mostRecentSessionPosition
                    ),
                    EditorialQuickAccessItemData.Origin.RESUMED
                )
            }
        } ?: EditorialQuickAccessItemData(models, EditorialQuickAccessItemData.Origin.FIRST)
    }

    private fun getAllItemsAfterWatchedSession(
        models: List<CoreModel>,
        sessionPosition: Int
    ) = models.subList(sessionPosition + 1, models.size)

    private fun getAllItemsStartingWithSessionInProgress(
        models: List<CoreModel>,
        sessionPosition: Int
    ) = models.subList(sessionPosition, models.size)

    private fun getAllSessions(coreModels: List<CoreModel>): Single<List<SessionModel>> =
        Single.fromCallable {
            coreModels
                .mapNotNull {
                    // Responses that are not a SessionModel are dropped, so the session list can
                    // be shorter than the model list.
                    when (val response = videoSessionRepository.getSessionForMgId(it.toMgId())) {
                        is SessionModel -> response
                        else -> null
                    }
                }
        }
}
