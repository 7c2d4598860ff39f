/*
 * Collects every long-form episode of a series into one list by walking a paginated episodes use
 * case page by page. execute returns an empty list at once when the series reports no long
 * content. Otherwise loadPages requests page 1, and for each page that reports a next page it
 * recursively loads the rest and joins the lists, so earlier pages come first.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Episodes
import com.quadafen.playplex.domain.model.SeriesItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

internal class GetAllLongFormContent @Inject constructor(
    private val getEpisodesUseCase: GetEpisodesUseCase
) {

    fun execute(seriesItem: SeriesItem): Single<List<Episode>> {
        return when (seriesItem.hasLongContent) {
            // loadPages emits one combined list, because each level of recursion zips its own page
            // with the single list from the deeper levels; if the chain emits nothing,
            // singleOrError signals an error instead of an empty list.
            true -> loadPages(seriesItem, startPage = 1).singleOrError()
            false -> Single.just(listOf())
        }
    }

    private fun loadPages(seriesItem: SeriesItem, startPage: Int): Observable<List<Episode>> {
        // fromCallable delays building the Param until subscription, so each recursive call builds
        // its own page request.
        return Single.fromCallable { seriesItem.toParam(startPage) }
            .flatMapObservable { params ->
                getEpisodesUseCase.execute(params).toObservable()
            }
            .concatMap { episodes ->
                when {
                    // With pages 1 and 2 reporting a next page and page 3 not, the result is page1
                    // + (page2 + page3); the next request is built only after the current page
                    // arrives, so pages load one after another.
                    episodes.hasNextPage() -> {
                        // Joins this page with all following pages, loaded recursively
                        Observables.zip(
                            Observable.just(episodes.fullEpisodeList),
                            loadPages(seriesItem, episodes.nextPageNumber())
                        ) { episodesThisPage, episodesNextPages ->
                            episodesThisPage + episodesNextPages
                        }
                    }
                    else -> Observable.just(episodes.fullEpisodeList)
                }
            }
    }

    private fun SeriesItem.toParam(pageNumber: Int) =
        Param(
            url = this.longContentLinkUrl ?: "",
            pageNumber = pageNumber
        )

    private fun Episodes.hasNextPage(): Boolean = this.paginationMetadata.hasNextPage

    private fun Episodes.nextPageNumber(): Int = this.paginationMetadata.nextPageNumber
}
