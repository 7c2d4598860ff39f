/*
 * Pages remote search results for one query into search adapter items. The nested Factory receives
 * the injected use case and mapper and binds them to a query and two click callbacks. Each
 * resulting data source fetches a page by running the use case with that query, page size and page
 * number. It converts every returned model through the mapper and fills empty positions with a
 * bare Content item. Both callbacks reach each mapped item unchanged.
 */
package com.ralleria.android.neutron.search.content.internal.data

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.SimpleDataSource
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.content.internal.usecase.RemoteSearchUseCase
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Maybe
import javax.inject.Inject

internal class RemoteSearchItemsDataSource(
    private val query: String,
    private val searchAdapterItemMapper: SearchAdapterItemMapper,
    private val onItemClick: (CoreModel, HomeModel, Int) -> Unit,
    private val onContentRatingClicked: () -> Unit,
    private val remoteSearchUseCase: RemoteSearchUseCase
) : SimpleDataSource<CoreModel, SearchContentAdapterItem>() {

    override fun getDataWithPagination(
        pageSize: Int,
        pageNumber: Int
    ): Maybe<out PaginatedData<CoreModel>> {
        // toMaybe adapts the use case's result to the Maybe type that the SimpleDataSource
        // contract requires.
        return remoteSearchUseCase.execute(query, pageSize, pageNumber)
            .toMaybe()
    }

    override fun CoreModel.toAdapterItem(
        index: Int
    ): SearchContentAdapterItem {
        // The index is ignored, so a model maps to the same item whatever its position.
        return searchAdapterItemMapper.map(this, onItemClick, onContentRatingClicked)
    }

    override fun emptyAt(index: Int): SearchContentAdapterItem {
        // Empty positions get a default Content item with no model data, built without the mapper
        // or callbacks.
        return SearchContentAdapterItem.Content()
    }

    class Factory @Inject constructor(
        private val remoteSearchUseCase: RemoteSearchUseCase,
        private val searchAdapterItemMapper: SearchAdapterItemMapper
    ) {
        /**
         * Each call builds a new data source fixed to one query, so searching for a different
         * query needs a new create call.
         */
        fun create(
            query: String,
            onItemClick: (CoreModel, HomeModel, Int) -> Unit,
            onContentRatingClicked: () -> Unit
        ): PagedList.DataSource<SearchContentAdapterItem> {
            return RemoteSearchItemsDataSource(
                query,
                searchAdapterItemMapper,
                onItemClick,
                onContentRatingClicked,
                remoteSearchUseCase
            )
        }
    }
}
