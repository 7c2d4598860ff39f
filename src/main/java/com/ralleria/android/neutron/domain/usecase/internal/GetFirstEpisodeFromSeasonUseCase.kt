/*
 * Picks the episode a season starts with from the paged season list. It takes the first episode
 * for ascending series and the last otherwise, and gives Episode.NONE when the season has no
 * episodes.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single
import javax.inject.Inject

class GetFirstEpisodeFromSeasonUseCase @Inject constructor(
    private val getEpisodesFromSeasonUseCase: GetEpisodesFromSeasonUseCase,
) {

    fun execute(seriesItem: SeriesItem, seasonNumber: Int): Single<Episode> {
        return getEpisodesFromSeasonUseCase.execute(seriesItem, seasonNumber)
            .filter { it.isNotEmpty() }
            .map {
                // The list keeps page order as delivered, so a descending series takes the last
                // element.
                if (seriesItem.sortOrder.isAscending) {
                    it.first()
                } else {
                    it.last()
                }
            }
            .toSingle(Episode.NONE)
    }
}
