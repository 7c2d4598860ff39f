/*
 * Picks one episode for quick access from an episode list fetched by URL. execute loads the list
 * on the io scheduler, getAllSessions looks up a stored playback session for each episode, and
 * createQuickAccessData chooses the item and tags it RESUMED or NEXT. Results are wrapped in
 * OperationResult, so failures arrive as an error value rather than an Rx error.
 */
package com.sybenia.android.neutron.details.common.quickaccess.event.usecases

import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.EventQuickAccessItemData.Origin.NEXT
import com.sybenia.android.neutron.details.common.quickaccess.event.usecases.EventQuickAccessItemData.Origin.RESUMED
import com.ralleria.android.neutron.modulesapi.player.model.toMgId
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.getMostRecentSession
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetEventQuickAccessItemUseCase @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository,
    private val videoSessionRepository: VideoSessionRepository
) {

    /**
     * singleOrError fails if the source emits no item or more than one, and that failure, like any
     * later one, becomes an OperationResult error. When no item can be chosen, the Maybe completes
     * without emitting.
     */
    fun execute(url: String): Maybe<OperationResult<EventQuickAccessItemData, Throwable>> {
        return staticEndpointRepository.getEpisodes(url)
            .singleOrError()
            .flatMapMaybe { data -> getQuickAccessData(data.fullEpisodeList) }
            .map<OperationResult<EventQuickAccessItemData, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
            .subscribeOn(Schedulers.io())
    }

    private fun getQuickAccessData(models: List<Episode>): Maybe<EventQuickAccessItemData> {
        // Maybe.fromCallable completes empty when createQuickAccessData returns null, which
        // happens only for an empty episode list.
        return getAllSessions(models)
            .flatMapMaybe { sessions ->
                Maybe.fromCallable { createQuickAccessData(models, sessions) }
            }
    }

    private fun getAllSessions(models: List<Episode>): Single<List<SessionModel>> {
        return Single.fromCallable {
            // A lookup result is kept only if it is a SessionModel, so episodes with no session
            // are dropped.
            models.mapNotNull { episode -> videoSessionRepository.getSessionForMgId(episode.toMgId()) as? SessionModel }
        }
    }

    // Continues from the most recent session's episode, otherwise falls back to the main show or the first episode.
    private fun createQuickAccessData(models: List<Episode>, sessions: List<SessionModel>): EventQuickAccessItemData? {
        // Any null on the session path falls through the elvis chain. For example, a watched
        // session whose episode has an empty upNext, or a session whose mgid matches no episode,
        // yields the Main Show item, else the first episode.
        return (sessions.getMostRecentSession(true)
            ?.let { session ->
                models.firstOrNull { it.toMgId() == session.mgid }
                    ?.let { episode ->
                        if (session.isWatched) {
                            getQuickAccessDataForNext(episode)
                        } else {
                            getQuickAccessData(episode)
                        }
                    }
            }
            ?: getMainEvent(models)
            ?: getQuickAccessDataForFirst(models))
    }

    private fun getQuickAccessDataForNext(episode: Episode): EventQuickAccessItemData? {
        // With upNext [B, C], the result is B tagged NEXT.
        return episode.upNext.firstOrNull()?.let {
            EventQuickAccessItemData(
                model = it,
                origin = NEXT
            )
        }
    }

    private fun getQuickAccessData(model: Episode): EventQuickAccessItemData {
        return EventQuickAccessItemData(
            model = model,
            origin = RESUMED
        )
    }

    private fun getMainEvent(models: List<Episode>): EventQuickAccessItemData? {
        // The descriptor must match exactly, case included, and the first match wins.
        return models
            .firstOrNull { it.descriptor == "Main Show" }
            ?.let {
                EventQuickAccessItemData(
                    model = it,
                    origin = NEXT
                )
            }
    }

    private fun getQuickAccessDataForFirst(models: List<Episode>): EventQuickAccessItemData? {
        return models.firstOrNull()?.let {
            EventQuickAccessItemData(
                model = it,
                origin = NEXT
            )
        }
    }

}
