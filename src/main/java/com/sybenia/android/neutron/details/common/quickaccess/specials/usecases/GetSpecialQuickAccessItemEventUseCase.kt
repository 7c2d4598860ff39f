/*
 * Chooses which episode of a special event to feature in a quick access slot, based on the
 * viewer's stored playback sessions. execute loads the event's episodes, looks up a session for
 * each one, then works down a fallback chain: resume a partly played episode, else play its next
 * episode, else the main show, else the first episode with no session, else the first episode.
 * Errors become an error OperationResult, and when no episode can be chosen the Maybe completes
 * with no value.
 */
package com.sybenia.android.neutron.details.common.quickaccess.specials.usecases

import com.sybenia.shared.core.doesNotContain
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

class GetSpecialQuickAccessItemEventUseCase @Inject constructor(
    private val staticEndpointRepository: StaticEndpointRepository,
    private val videoSessionRepository: VideoSessionRepository
) {

    fun execute(url: String): Maybe<OperationResult<SpecialsEventQuickAccessItemData, Throwable>> {
        // singleOrError turns an empty endpoint result into an error, which onErrorReturn below
        // then wraps as an error OperationResult.
        return staticEndpointRepository.getEpisodes(url)
            .singleOrError()
            .flatMapMaybe { getQuickAccessData(it.fullEpisodeList) }
            .map<OperationResult<SpecialsEventQuickAccessItemData, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * When createQuickAccessData returns null, fromCallable completes the Maybe empty rather than
     * emitting an item.
     */
    private fun getQuickAccessData(episodes: List<Episode>): Maybe<SpecialsEventQuickAccessItemData> {
        return getAllSessions(episodes).flatMapMaybe { sessions ->
            Maybe.fromCallable { createQuickAccessData(episodes, sessions) }
        }
    }

    private fun getAllSessions(episodes: List<Episode>): Single<List<SessionModel>> {
        // The repository lookups run synchronously inside fromCallable, so subscribeOn in execute
        // keeps them on the io scheduler.
        return Single.fromCallable {
            // Episodes with no session, or whose lookup result is not a SessionModel, are dropped
            // by the safe cast and mapNotNull.
            episodes.mapNotNull { specialEventEpisode ->
                videoSessionRepository
                    .getSessionForMgId(specialEventEpisode.toMgId()) as? SessionModel
            }
        }
    }

    private fun createQuickAccessData(
        models: List<Episode>,
        sessions: List<SessionModel>
    ): SpecialsEventQuickAccessItemData? {
        val session = sessions.getMostRecentSession(true)

        // Example: the latest session is on episode B with playhead 0, so B's first upNext entry
        // is featured; if B has no upNext entry, the result falls through to the main show.
        return (session?.let { session ->
            models.firstOrNull { specialsEventEpisode ->
                specialsEventEpisode.toMgId() == session.mgid
            }?.let { episode ->
                if (!session.isWatched && session.playheadPosition != 0L) {
                    getQuickAccessData(episode, isSingleEpisode = models.isSingleEpisode())
                } else {
                    getQuickAccessDataForNext(
                        episode,
                        isSingleEpisode = models.isSingleEpisode()
                    )
                }
            }
        }
            // If last session is watched or not started (playhead == 0) find the next episode
            // Otherwise feature the main episode. If it doesn't exist yet pick the first one
            ?: getMainEvent(models) ?: getQuickAccessDataForFirst(models, sessions))
    }

    private fun getQuickAccessDataForNext(
        episode: Episode,
        isSingleEpisode: Boolean
    ): SpecialsEventQuickAccessItemData? {
        // The inner return exits the whole function with the built item; an empty upNext list
        // gives null.
        return episode.upNext.firstOrNull()?.let { nextEpisode ->
            return SpecialsEventQuickAccessItemData(
                model = nextEpisode,
                origin = SpecialsEventQuickAccessItemData.Origin.NEXT,
                singleEpisode = isSingleEpisode
            )
        }
    }

    private fun getQuickAccessData(
        episode: Episode,
        isSingleEpisode: Boolean
    ): SpecialsEventQuickAccessItemData {
        return SpecialsEventQuickAccessItemData(
            model = episode,
            origin = SpecialsEventQuickAccessItemData.Origin.RESUMED,
            singleEpisode = isSingleEpisode
        )
    }

    /**
     * Only an exact match on the descriptor text counts as the main show.
     */
    private fun getMainEvent(models: List<Episode>): SpecialsEventQuickAccessItemData? {
        return models.firstOrNull { episode -> episode.descriptor == "Main Show" }?.let { episode ->
            SpecialsEventQuickAccessItemData(
                model = episode,
                origin = SpecialsEventQuickAccessItemData.Origin.NEXT,
                singleEpisode = models.isSingleEpisode()
            )
        }
    }

    private fun getQuickAccessDataForFirst(
        models: List<Episode>,
        sessions: List<SessionModel>
    ): SpecialsEventQuickAccessItemData? {
        // Example: for episodes [A, B, C] with a session only for A, B is returned; if every
        // episode has a session, the first episode is used.
        return models.filter {
            sessions.map { session -> session.mgid }.doesNotContain(it.toMgId())
        }.firstOrNull()?.let { episode ->
            SpecialsEventQuickAccessItemData(
                model = episode,
                origin = SpecialsEventQuickAccessItemData.Origin.NEXT,
                singleEpisode = models.isSingleEpisode()
            )
        } ?: run { models.getFirstQuickAccessItemData() }
    }

    /**
     * True only when the list holds exactly one episode.
     */
    private fun List<Episode>.isSingleEpisode() = size == 1

    private fun List<Episode>.getFirstQuickAccessItemData(): SpecialsEventQuickAccessItemData? {
        // Returns null for an empty list, which is the last fallback in the chain.
        return firstOrNull()?.let { episode ->
            SpecialsEventQuickAccessItemData(
                model = episode,
                origin = SpecialsEventQuickAccessItemData.Origin.NEXT,
                singleEpisode = this.isSingleEpisode()
            )
        }
    }
}
