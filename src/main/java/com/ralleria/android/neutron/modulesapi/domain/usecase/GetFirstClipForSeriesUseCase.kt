package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single

/** Gives the first short-form clip of a series, or Clip.NONE. */
interface GetFirstClipForSeriesUseCase {
    fun execute(seriesItem: SeriesItem): Single<Clip>
}
