/*
 * Fetches a series' seasons and returns the one with the lowest season number, or Season.NONE when
 * the list is empty. Errors from the seasons call pass through unchanged.
 */
package com.ralleria.android.neutron.domain.usecase.internal.season

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetOldestSeasonUseCase
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Single
import javax.inject.Inject

class GetOldestSeasonUseCaseImpl @Inject constructor(
    private val getSeasonsForLongFormUseCase: GetSeasonsUseCase,
) : GetOldestSeasonUseCase {

    override fun execute(seriesItem: SeriesItem): Single<Season> =
        getSeasonsForLongFormUseCase
            .execute(seriesItem)
            .map {
                // For example, seasons numbered 3, 1 and 2 yield season 1.
                it.minByOrNull { season -> season.seasonNumber } ?: Season.NONE
            }
}
