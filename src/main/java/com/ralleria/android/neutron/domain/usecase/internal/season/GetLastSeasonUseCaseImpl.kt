/*
 * Finds the season with the highest season number for a series. It returns Season.NONE without
 * calling the seasons use case when the series has no collection link, and also returns
 * Season.NONE when the fetched list is empty.
 */
package com.ralleria.android.neutron.domain.usecase.internal.season

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetLastSeasonUseCase
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single
import javax.inject.Inject

class GetLastSeasonUseCaseImpl @Inject constructor(
    private val getSeasonsForLongFormUseCase: GetSeasonsUseCase
) : GetLastSeasonUseCase {

    override fun execute(seriesItem: SeriesItem): Single<Season> {
        return Single.just(getSeasonsEndpoint(seriesItem))
            .filter { it.isNotBlank() }
            .flatMap {
                getSeasonsForLongFormUseCase.execute(seriesItem).toMaybe()
            }
            .filter { dataList -> dataList.isNotEmpty() }
            .map { it.sortedBy { it.seasonNumber }.last() }
            .toSingle(Season.NONE)
    }

    private fun getSeasonsEndpoint(seriesItem: SeriesItem): String {
        return seriesItem.links?.collection.orEmpty()
    }
}
