/*
 * Finds one episode of a season by its number. Loading the season's episodes is left to
 * GetEpisodesFromSeasonUseCase, and picking the episode is left to findByAiringOrder. The Season
 * overload only forwards the season's seasonNumber.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.findByAiringOrder
import io.reactivex.Single
import javax.inject.Inject

internal class GetEpisodeByNumberUseCaseImpl @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase
) : GetEpisodeByNumberUseCase {
    override fun execute(seriesItem: SeriesItem, season: Season, episodeNumber: Int): Single<Episode> {
        return execute(seriesItem, season.seasonNumber, episodeNumber)
    }

    override fun execute(seriesItem: SeriesItem, seasonNumber: Int, episodeNumber: Int): Single<Episode> {
        return getEpisodesFromSeasonUseCase
            .execute(seriesItem, seasonNumber)
            .filter(List<Episode>::isNotEmpty)
            .map { findByAiringOrder(it, episodeNumber) }
            .toSingle(Episode.NONE) // Belt and braces implementation
    }
}
