/*
 * Finds a series' earliest episode by appending orderBy=originalAirDate and pageSize=1 to the
 * series URL and fetching the episode list from the static endpoint repository. It then emits the
 * first entry of that list, or completes empty when the list has none.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases

import com.sybenia.shared.network.util.UrlFormatter
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes

import io.reactivex.Maybe

import javax.inject.Inject

class GetFirstEpisodeByOriginalAirDateUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
) {

    /**
     * singleOrError makes an empty or multi-item repository stream fail with an error instead of
     * completing empty.
     */
    fun execute(seriesLongformUrl: String): Maybe<Episode> =
        repository.getEpisodes(buildUrl(seriesLongformUrl))
            .singleOrError()
            .flatMapMaybe(::getFirst)

    // Requests a single episode, ordered by original air date
    private fun buildUrl(seriesLongformUrl: String): String =
        UrlFormatter.appendRequiredParam(
            UrlFormatter.appendRequiredParam(
                seriesLongformUrl,
                "orderBy",
                "originalAirDate",
            ),
            "pageSize",
            1,
        )

    /**
     * A null from firstOrNull makes fromCallable complete empty rather than fail, so an empty list
     * yields no episode.
     */
    private fun getFirst(episodes: Episodes): Maybe<Episode> = Maybe.fromCallable { episodes.fullEpisodeList.firstOrNull() }
}
