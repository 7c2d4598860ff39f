package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

/** Gives the content that follows an episode of a series. */
interface GetNextEpisodeUseCaseProvider {
    fun execute(episode: Episode, seriesItem: SeriesItem): Single<CoreModel>
}
