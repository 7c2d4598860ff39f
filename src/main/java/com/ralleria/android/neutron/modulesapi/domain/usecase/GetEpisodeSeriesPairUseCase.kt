package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single

/** Pairs an episode with the series that it belongs to. */
interface GetEpisodeSeriesPairUseCase {
    fun execute(episodeMgid: String): Single<Pair<Episode, SeriesItem>>
    fun execute(episode: Episode): Single<Pair<Episode, SeriesItem>>
}
