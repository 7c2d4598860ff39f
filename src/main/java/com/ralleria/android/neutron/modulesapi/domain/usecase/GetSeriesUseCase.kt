package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single

/** Fetches a series item by its mgid. */
interface GetSeriesUseCase {
    fun execute(mgid: String): Single<SeriesItem>
}
