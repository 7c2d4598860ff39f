/*
 * Produces up to seven featured episodes: it loads the HOME screen modules, fetches the core
 * models behind the first module's data source, keeps series and movie items, and looks up each
 * one's episode at index 0. Lookups run one at a time in list order, a failed lookup just skips
 * that item, and the stream stops once seven episodes are emitted.
 */
package com.sybenia.android.playplex.channel.common

import com.ralleria.android.neutron.modulesapi.channel.ChannelDataSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetCoreModelsFromUrlUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeForIndexUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.util.OperationResult

import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

class GetFeaturedChannelContentUseCase @Inject constructor(
    private val getScreenModulesUseCase: GetScreenModulesUseCase,
    private val getCoreModelsFromUrlUseCase: GetCoreModelsFromUrlUseCase,
    private val getEpisodeForIndexUseCase: GetEpisodeForIndexUseCase
) : ChannelDataSource {
    /**
     * Reports the same cap that take applies in execute, so callers see the real maximum.
     */
    override fun getMaxNumberOfItems() = FEATURED_ITEM_LIMIT.toInt()

    override fun execute(): Observable<Episode> {
        return getScreenModulesUseCase.execute(ScreenType.HOME)
            .flatMap {
                // An Error result is rethrown, so the returned stream terminates with that error
                // instead of emitting nothing.
                when (it) {
                    is OperationResult.Success -> {
                        getCoreModelsFromUrlUseCase.execute(it.data.firstOrNull()?.dataSource ?: "")
                    }
                    is OperationResult.Error -> throw it.errorData as Throwable
                }
            }
            .filter { it.isNotEmpty() }
            .flatMapObservable { Observable.fromIterable(it) }
            .filter { it is SeriesItem }
            .map { it as SeriesItem }
            .filter { it.isSeries() || it.isMovie() }
            .concatMapMaybe { seriesItem ->
                getEpisodeForIndexUseCase.execute(0, seriesItem.longContentLinkUrl.orEmpty())
                    .onErrorResumeNext(Maybe.empty())
            }
            .take(FEATURED_ITEM_LIMIT)
    }

    private companion object {
        /**
         * Shared by take and getMaxNumberOfItems; declared as a Long because take expects a Long
         * count.
         */
        const val FEATURED_ITEM_LIMIT = 7L
    }
}
