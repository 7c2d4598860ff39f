package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single

/** Finds an episode by number in the last season of a series. */
interface GetEpisodeFromLastSeasonUseCase {
    fun execute(seriesItem: SeriesItem, episodeNumber: Int): Single<Episode>
}
