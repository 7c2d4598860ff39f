/*
 * Loads pages of CoreModel items for a paged list by turning the page builder's size and number
 * into a feed request for the given url against the repository. After each successful request, the
 * feed's inferred total item count is published. The feed's items are then built into a page. A
 * failed request never surfaces as an error; it yields a page built from an empty list.
 */
package com.quadafen.playplex

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Maybe

class CoreModelsDataSource(private val url: String,
        private val getUniversalItemsFeedUseCase: GetUniversalItemsFeedUseCase,
        private val repository: StaticEndpointRepository
) : BaseDataSource<CoreModel>() {

    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<CoreModel>): Maybe<PagedList.DataSource.Page<CoreModel>> {
        return getUniversalItemsFeedUseCase.execute(repository, toParam(pageBuilder))
                .doAfterSuccess { feed: UniversalItemsFeed<CoreModel> -> publishDataCount(feed) }
                .map { data -> data.items }
                .onErrorReturnItem(emptyList())
                .map { pageBuilder.build(it) }
                .toMaybe()
    }

    /**
     * Every index maps to the same CoreModel.EMPTY value, whatever its position.
     */
    override fun emptyAt(index: Int) = CoreModel.EMPTY

    private fun toParam(pageBuilder: PagedList.DataSource.Page.Builder<CoreModel>): Param {
        val maxSize = pageBuilder.pageSize
        // An unbounded page size is sent as no page size at all
        val pageSize = if (maxSize == Int.MAX_VALUE) null else maxSize
        val pageNumber = pageBuilder.pageNumber
        return Param(url, pageSize, pageNumber)
    }

    private fun publishDataCount(data: PaginatedData<in CoreModel>) {
        publishDataCount(data.paginationMetadata.inferredTotalItemCount)
    }
}
