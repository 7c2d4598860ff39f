/*
 * Turns a module's data-source URL into pages of indexed items through StaticEndpointRepository,
 * and each loaded feed also publishes the module's item count. Instances are built only through
 * fromDataSource.
 */
package com.ralleria.android.neutron.moduleui.items

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Module
import io.reactivex.Maybe

/**
 * Loads a module's items from its data source feed. With pagination, each page asks the feed for
 * its page number and size; without it, the first page takes the whole feed and there is no other.
 */
class FetchModuleItemsDataSource private constructor(
    private val module: Module,
    private val repository: StaticEndpointRepository,
    private val pageSize: Int,
    private val paginationEnabled: Boolean
) : BaseDataSource<IndexedCoreModel>() {

    override fun loadPage(
        pageBuilder: PagedList.DataSource.Page.Builder<IndexedCoreModel>
    ): Maybe<PagedList.DataSource.Page<IndexedCoreModel>> {
        // Example: without pagination, page 0 loads all 12 items of the feed and publishes 12,
        // while page 1 returns Maybe.empty() and makes no request.
        if (!paginationEnabled && pageBuilder.pageNumber > 0) return Maybe.empty()
        val url = if (paginationEnabled) {
            // Example: page 2 with a page size of 20 asks the feed URL for page number 2 and page
            // size 20.
            module.dataSource.addPageNumberUrlParam(pageBuilder.pageNumber).addPageSizeUrlParam(pageSize)
        } else {
            module.dataSource
        }
        // With pagination the count is inferred from the page's metadata; without it, the size of
        // the whole feed is the total.
        return repository.getUniversalItemsFeed(url)
            .doOnSuccess { feed ->
                publishDataCount(if (paginationEnabled) pageBuilder.inferredCount(feed) else feed.items.size)
            }
            .map { pageBuilder.buildIndexed(it) }
            .toMaybe()
    }

    /**
     * Placeholder with no model, marking a slot not yet loaded.
     */
    override fun emptyAt(index: Int) = IndexedCoreModel(null, index)

    companion object {
        fun fromDataSource(
            module: Module,
            repository: StaticEndpointRepository,
            pageSize: Int,
            paginationEnabled: Boolean
        ) = FetchModuleItemsDataSource(module, repository, pageSize, paginationEnabled)
    }
}
