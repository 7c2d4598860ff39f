/*
 * Loads the search screen from the URL that the app configuration gives for the search screen
 * type, and hands any A/B test attached to the response to the active A/B test facade. It takes
 * the first module's title and data source, fetches every page of that source in order, and
 * flattens the items into one list. The title and items are wrapped in a success result. Any error
 * along the way becomes an error result instead of failing the Single.
 */
package com.ralleria.android.neutron.search.internal.usecase

import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class FetchSearchItemsUseCase @Inject constructor(
    private val repo: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val activeAbTestFacade: ActiveAbTestFacade,
) {

    /**
     * The configuration is read from the holder on each access, so the page size used for page
     * URLs is whatever the holder holds at that moment.
     */
    private val config
        get() = appConfigurationHolder.get()

    fun execute(): Single<OperationResult<SearchResponse, Throwable>> {
        return repo.getScreenWithAbTest(config.screensConfiguration.getScreenUrl(ScreenType.SEARCH))
            .map {
                // The A/B test is optional, and the facade is updated only when one is present.
                it.abTest?.let(activeAbTestFacade::update)
                it.screen
            }
            .flatMap {
                // first() throws when the screen has no modules, and onErrorReturn below turns
                // that into an error result.
                val module = getModule(it)
                Single.just(module.title)
                    .zipWith(
                        fetchAll(module.dataSource, 1)
                            .toList()
                    )
            }
            .map { (title, feeds) ->
                val data = getCoreModels(feeds)
                toOperationSuccess<SearchResponse, Throwable>(SearchResponse(data, title))
            }
            .onErrorReturn { it.toOperationError() }
    }

    private fun getCoreModels(feeds: List<UniversalItemsFeed<CoreModel>>): List<CoreModel> {
        val data = ArrayList<CoreModel>()
        feeds.forEach { data.addAll(it.items) }
        return data
    }

    private fun getModule(screen: Screen) = screen.modules.first()

    /**
     * Pages are fetched recursively, starting at page 1, and each page is emitted before the next
     * one is requested. For example, pages 1, 2 and 3 reporting hasNextPage as true, true and
     * false produce three feeds in that order. A failure on any page ends the whole stream with
     * that error.
     */
    private fun fetchAll(dataSourceUrl: String, pageNumber: Int): Observable<UniversalItemsFeed<CoreModel>> {
        return repo.getUniversalItemsFeed(preparePageUrl(dataSourceUrl, pageNumber))
            .flatMapObservable {
                if (it.paginationMetadata.hasNextPage) {
                    fetchAll(dataSourceUrl, pageNumber + 1).startWith(it)
                } else {
                    Observable.just(it)
                }
            }
    }

    /**
     * Adds the pageNumber and pageSize parameters to the data source URL through UrlFormatter.
     */
    private fun preparePageUrl(url: String, pageNumber: Int): String {
        return with(UrlFormatter) {
            url.appendOptionalParam("pageNumber", pageNumber)
                .appendOptionalParam("pageSize", config.pageSize)
        }
    }



}
