/*
 * Finds the position in a season list of the season that holds the episode returned by the
 * quick-access lookup. execute starts the lookup only when the model has a long-form link, and
 * findIndex matches seasons by number.
 */
package com.sybenia.android.neutron.enhanced.details.usecase

import com.sybenia.android.neutron.details.common.quickaccess.QuickAccessItemData
import com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases.GetEpisodeQuickAccessItemUseCase
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.links
import com.quadafen.playplex.main.model.seasonNumber
import com.quadafen.util.OperationResult

import io.reactivex.Single

import javax.inject.Inject

class GetLatestWatchedSeasonIndexUseCase @Inject constructor(
    private val getEpisodeQuickAccessItemUseCase: GetEpisodeQuickAccessItemUseCase,
) {
    fun execute(coreModel: CoreModel, seasons: List<Season>): Single<Int> {
        // No long-form link, a lookup that completes empty (toSingle(0)) and an unmatched result
        // all give 0, so the stream always emits exactly one index.
        return coreModel.links?.longForm?.let { longFormLink ->
            getEpisodeQuickAccessItemUseCase.execute(coreModel, longFormLink)
                .map { result ->
                    findIndex(result, seasons)
                }.toSingle(0)
        } ?: Single.just(0)
    }

    private fun findIndex(
        result: OperationResult<QuickAccessItemData, Throwable>,
        seasons: List<Season>,
    ): Int {
        // Example: seasons numbered 1, 2, 3 and a model in season 2 give index 1; a failed result,
        // a null model or a season number not in the list give 0.
        return result.successData?.model?.let { model ->
            seasons
                .firstOrNull { model.seasonNumber == it.seasonNumber }
                ?.let { season ->
                    seasons.indexOf(season)
                }
        } ?: 0
    }
}
