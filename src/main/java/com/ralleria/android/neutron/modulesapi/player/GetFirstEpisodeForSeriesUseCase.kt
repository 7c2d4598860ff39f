package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single

/** Gives the video item of a series' first episode. */
interface GetFirstEpisodeForSeriesUseCase {
    fun execute(seriesItem: SeriesItem): Single<VideoItem>
}
