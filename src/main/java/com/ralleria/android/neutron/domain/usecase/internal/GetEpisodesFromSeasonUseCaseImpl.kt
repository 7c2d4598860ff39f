/*
 * Resolves a series' season by number and loads every page of that season's episodes into one
 * list. The Int overload first checks that the series has a season link, then fetches the seasons,
 * picks one with findSeasonByNumberOrDefault, and passes it to the Season overload. If any of
 * these steps comes up empty, the Int overload returns an empty list instead of an error. The
 * Season overload loads page 1, follows the pagination metadata recursively, and puts each page's
 * episodes before those of later pages.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeasonsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.findSeasonByNumberOrDefault
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

class GetEpisodesFromSeasonUseCaseImpl @Inject constructor(
    private val getSeasonsForLongFormUseCase: GetSeasonsUseCase,
    private val getEpisodesUseCase: GetEpisodesUseCase,
) : GetEpisodesFromSeasonUseCase {

    override fun execute(seriesItem: SeriesItem, seasonNumber: Int): Single<List<Episode>> {
        // The blank-link check runs inside fromCallable, so it happens at subscription time. A
        // series with no season link completes empty without calling the seasons use case, and
        // toSingle turns that into an empty list.
        return Single.fromCallable { getSeasonsEndpoint(seriesItem) }
            .filter { it.isNotBlank() }
            .flatMapSingleElement {
                getSeasonsForLongFormUseCase.execute(seriesItem)
            }
            .filter { it.isNotEmpty() }
            .map { list ->
                list.findSeasonByNumberOrDefault(seasonNumber)
            }
            .filter { it != Season.NONE }
            .flatMap {
                execute(seriesItem, it)
            }
            .toSingle(emptyList())
    }

    override fun execute(seriesItem: SeriesItem, season: Season): Maybe<List<Episode>> {
        // singleOrError expects loadPages to emit exactly one combined list. No item, or more than
        // one, becomes an error, which toMaybe passes on as an error.
        return loadPages(seriesItem, season, 1).singleOrError().toMaybe()
    }

    private fun getSeasonsEndpoint(seriesItem: SeriesItem): String {
        return seriesItem.links?.season ?: ""
    }

    private fun loadPages(
        seriesItem: SeriesItem,
        season: Season,
        startPage: Int,
    ): Observable<List<Episode>> {
        // Each request is built from the season's longform link and the page number.
        return Single.fromCallable { season.toParam(startPage) }
            .flatMapObservable {
                getEpisodesUseCase.execute(it).toObservable()
            }
            .doOnNext { logPageReceived(seriesItem, season, startPage) }
            .concatMap { episodes ->
                // Recursively loads the following pages and joins them after this page's episodes
                if (episodes.hasNextPage()) {
                    // zip pairs this page's list with the single combined list of all later pages.
                    // With pages 1 to 3, page 3 yields its own list, page 2 yields pages 2 and 3,
                    // and page 1 yields pages 1, 2 and 3. The next page number comes from the
                    // metadata, not from startPage + 1.
                    Observables.zip(
                        Observable.just(episodes.fullEpisodeList),
                        loadPages(seriesItem, season, episodes.nextPageNumber()),
                    ) { firstItems, secondItems ->
                        mutableListOf<Episode>().apply {
                            addAll(firstItems)
                            addAll(secondItems)
                        }
                    }
                } else {
                    // A page with no next page ends the recursion.
                    Observable.just(episodes.fullEpisodeList)
                }
            }
    }

    /**
     * A null longform link is sent as an empty string in the Param.
     */
    private fun Season.toParam(pageNumber: Int) =
        Param(longformLink.orEmpty(), pageNumber = pageNumber)

    private fun Episodes.hasNextPage(): Boolean {
        return paginationMetadata.hasNextPage
    }

    private fun Episodes.nextPageNumber(): Int {
        return paginationMetadata.nextPageNumber
    }

    private fun logPageReceived(
        seriesItem: SeriesItem,
        season: Season,
        pageNumber: Int,
    ) {
        Timber.tag(LOG_TAG).d(
            "Fetched page $pageNumber for ${seriesItem.title} season ${season.seasonNumber}"
        )
    }

    private companion object {
        const val LOG_TAG = "GetEpisodesFromSeasonUseCase"
    }
}
