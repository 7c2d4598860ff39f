/*
 * Builds the episode quick access item from local watch history. The model id is used to look up
 * the most recent in-progress episode session. That session's episode is reloaded from a property
 * feed URL built from its mgid, then the code resumes it or moves to its first up-next episode,
 * depending on whether the session is watched. If there is no session, the episode is unset, or a
 * watched episode has no up-next entry, the chain is empty and switchIfEmpty falls back to the
 * series' first aired episode. Errors, including a missing mgid, skip that fallback and become
 * OperationResult errors. All the work runs on the IO scheduler.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.exceptions.MgidMissingException
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ContinueWatchingType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.isSet
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.session.VideoSessionFilterRules
import com.quadafen.playplex.session.VideoSessionRepository
import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.database.SessionType
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetLocalEpisodeQuickAccessItemUseCase @Inject constructor(
    private val getFirstEpisodeByOriginalAirDateUseCase: GetFirstEpisodeByOriginalAirDateUseCase,
    private val videoSessionRepository: VideoSessionRepository,
    private val staticEndpointRepository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) {

    /**
     * A null result (no matching session) makes the fromCallable in execute complete empty, which
     * sends control straight to the first-episode fallback.
     */
    private fun getMostRecentEpisodeSession(seriesId: String): SessionModel? =
        videoSessionRepository.getMostRecentSessionForSeries(
            seriesId,
            SessionType.EPISODE,
            true,
            VideoSessionFilterRules.SessionInProgressRule,
        )

    // Uses the most recent in-progress session, otherwise the series' first aired episode
    fun execute(model: CoreModel, seriesLongformUrl: String): Maybe<OperationResult<QuickAccessItemData, Throwable>> =
        Maybe.fromCallable { getMostRecentEpisodeSession(model.id) }
            .flatMap(::getEpisodeForSession)
            .switchIfEmpty(getFirstEpisodeByOriginalAirDate(seriesLongformUrl))
            .map<OperationResult<QuickAccessItemData, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { t -> t.toOperationError() }
            .subscribeOn(Schedulers.io())

    /**
     * singleOrError fails on an empty or multi-item feed, while filter turns an unset episode into
     * an empty Maybe so the caller can use its fallback.
     */
    @Throws(MgidMissingException::class)
    private fun getEpisodeForSession(session: SessionModel): Maybe<QuickAccessItemData> =
        staticEndpointRepository.getEpisode(buildContentPropertyFeedUrl(session.mgid))
            .singleOrError()
            .filter { it.isSet() }
            .flatMap {
                getNextUnwatchedItemData(it, session.isWatched)
            }

    @Throws(MgidMissingException::class)
    private fun buildContentPropertyFeedUrl(mgid: String): String {
        // A blank mgid becomes null, so the elvis throws and the error travels down the chain.
        return mgid
            .ifBlank { null }
            ?.let {
                // Each {id} placeholder in the configured template is replaced; for example,
                // ".../{id}" with mgid "abc" gives ".../abc".
                appConfigurationHolder.get()
                    .endpointUrls
                    .propertyFeedUrl
                    .replace("{id}", it)
            }
            ?: throw MgidMissingException("Quick access item episode, missing mgid")
    }

    private fun getNextUnwatchedItemData(episode: Episode, isWatched: Boolean): Maybe<QuickAccessItemData> {
        // A watched session advances to the next episode, which may be null; an unwatched one
        // resumes the same episode.
        val quickAccessItemData = if (isWatched) {
            getUpNextItemData(episode)
        } else {
            QuickAccessItemData(episode, ContinueWatchingType.RESUME)
        }

        // When quickAccessItemData is null, fromCallable completes empty, and execute then falls
        // back to the first episode.
        return Maybe.fromCallable { quickAccessItemData }
    }

    private fun getUpNextItemData(episode: Episode): QuickAccessItemData? {
        // The result is null when upNext is empty; only the first up-next entry is used.
        return episode.upNext.firstOrNull()
            ?.let {
                QuickAccessItemData(it, ContinueWatchingType.NEXT_EPISODE)
            }
    }

    /**
     * Completes empty when the series has no episodes, and then execute emits nothing at all.
     */
    private fun getFirstEpisodeByOriginalAirDate(seriesLongformUrl: String): Maybe<QuickAccessItemData> =
        getFirstEpisodeByOriginalAirDateUseCase.execute(seriesLongformUrl)
            .map { QuickAccessItemData(it, ContinueWatchingType.FIRST_EPISODE) }
}
