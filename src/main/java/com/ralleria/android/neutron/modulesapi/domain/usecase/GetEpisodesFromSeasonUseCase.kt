/*
 * Offers two ways to get one season's episodes: by its number, as a Single that yields a list, or
 * by a Season, as a Maybe that may finish without a list.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Maybe
import io.reactivex.Single

/** Fetches all episodes of one season of a series. */
interface GetEpisodesFromSeasonUseCase {
    fun execute(seriesItem: SeriesItem, seasonNumber: Int): Single<List<Episode>>
    fun execute(seriesItem: SeriesItem, season: Season): Maybe<List<Episode>>
}
