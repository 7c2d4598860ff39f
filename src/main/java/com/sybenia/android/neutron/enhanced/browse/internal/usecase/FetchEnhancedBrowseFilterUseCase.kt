/*
 * Builds the list of filters for the enhanced browse screen. execute looks up the screen URL for
 * ENHANCED_BROWSE in the current app configuration, loads that screen, fetches its nav entries,
 * then maps each entry to a BrowseFilter. The filter's data source is the data source of the
 * screen's first module with the entry's filter value added under the "filter" parameter. Errors
 * from the screen or nav entry requests become an error result.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseFilter
import com.sybenia.shared.network.util.UrlFormatter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.NavEntry
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.usecase.FetchScreenNavEntriesUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class FetchEnhancedBrowseFilterUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val fetchScreenNavEntriesUseCase: FetchScreenNavEntriesUseCase,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {
    fun execute(): Single<OperationResult<List<BrowseFilter>, Throwable>> {
        return getBrowseScreen()
            .flatMap { fetchBrowseFilters(it) }
            .map<OperationResult<List<BrowseFilter>, Throwable>> { it.toOperationSuccess() }
            .onErrorReturn { it.toOperationError() }
    }

    private fun getBrowseScreen(): Single<Screen> {
        // The configuration is read when execute is called, not when the returned Single is
        // subscribed.
        val url = appConfigurationHolder.get().screensConfiguration.getScreenUrl(ScreenType.ENHANCED_BROWSE)
        return repository.getScreen(url)
    }

    private fun fetchBrowseFilters(screen: Screen): Single<List<BrowseFilter>> {
        return fetchScreenNavEntriesUseCase.execute(screen).map { toBrowseFilter(it, screen) }
    }

    //take the first module dataSource and appends request with navEntries filters
    private fun toBrowseFilter(navEntries: List<NavEntry>, screen: Screen): List<BrowseFilter> {
        // A screen with no modules, or a first module without a data source, yields an empty list
        // as a success, not an error.
        val module = screen.modules.firstOrNull() ?: return emptyList()
        val dataSource = module.dataSource ?: return emptyList()
        // Filters keep the nav entries' order. For an entry with filter "x", the data source is
        // passed to appendRequiredParam with the name "filter" and the value "x".
        return navEntries.map {
            BrowseFilter(
                mgid = it.mgid,
                title = it.title,
                dataSource = UrlFormatter.appendRequiredParam(dataSource, FILTER, it.filter)
            )
        }
    }
}
