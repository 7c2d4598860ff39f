package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single

/** Finds an episode of a season by its number in airing order. */
interface GetEpisodeByNumberUseCase {
    fun execute(seriesItem: SeriesItem, season: Season, episodeNumber: Int): Single<Episode>
    fun execute(seriesItem: SeriesItem, seasonNumber: Int, episodeNumber: Int): Single<Episode>
}
