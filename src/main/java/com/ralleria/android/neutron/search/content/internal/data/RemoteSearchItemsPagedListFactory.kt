package com.ralleria.android.neutron.search.content.internal.data

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/**
 * The paged results of one query on the search service, a page at a time of the configured page
 * size (a size of zero or less: all in one page). The first page loads when the list is observed.
 */
internal class RemoteSearchItemsPagedListFactory @Inject constructor(
    private val dataSourceFactory: RemoteSearchItemsDataSource.Factory,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {
    fun create(
        query: String,
        onItemClick: (CoreModel, HomeModel, Int) -> Unit,
        onContentRatingClicked: () -> Unit,
        onError: (Throwable) -> Unit
    ): PagedList<SearchContentAdapterItem> = PagedList(
        dataSource = dataSourceFactory.create(query, onItemClick, onContentRatingClicked),
        pageSize = appConfigurationHolder.get().pageSize.takeIf { it > 0 } ?: Int.MAX_VALUE,
        placeholdersEnabled = false,
        loadInitialPage = true,
        errorCallback = onError
    )
}
