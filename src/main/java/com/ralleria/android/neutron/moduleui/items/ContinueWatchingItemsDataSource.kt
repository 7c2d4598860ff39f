/*
 * Pages a continue-watching module through the use case. Each loaded feed publishes the module's
 * item count and becomes items indexed by their place in the module. A slot not loaded yet is a
 * placeholder with no model.
 */
package com.ralleria.android.neutron.moduleui.items

import com.ralleria.android.neutron.moduleui.adapter.IndexedCoreModel
import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.domain.model.Module
import io.reactivex.Maybe

/**
 * Loads a continue-watching module's items page by page through [FetchWatchedItemsUseCase].
 */
class ContinueWatchingItemsDataSource(
    private val module: Module,
    private val useCase: FetchWatchedItemsUseCase,
    private val pageSize: Int = Int.MAX_VALUE
) : BaseDataSource<IndexedCoreModel>() {

    /**
     * The count is published on success, before the page is built; a failed request errors the
     * Maybe.
     */
    override fun loadPage(
        pageBuilder: PagedList.DataSource.Page.Builder<IndexedCoreModel>
    ): Maybe<PagedList.DataSource.Page<IndexedCoreModel>> =
        useCase.execute(module, pageBuilder.pageNumber, pageSize)
            .doOnSuccess { publishDataCount(pageBuilder.inferredCount(it)) }
            .map { pageBuilder.buildIndexed(it) }
            .toMaybe()

    /**
     * Placeholder for a slot not loaded yet: no model, only its index.
     */
    override fun emptyAt(index: Int) = IndexedCoreModel(null, index)
}
