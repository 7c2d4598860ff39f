package com.ralleria.android.neutron.modulesapi.domain.usecase.season

import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single

/** Gives the season with the highest number, or Season.NONE. */
interface GetLastSeasonUseCase {
    fun execute(seriesItem: SeriesItem): Single<Season>
}
