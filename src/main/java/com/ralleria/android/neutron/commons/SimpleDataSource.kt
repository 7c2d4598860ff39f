/*
 * Turns a fetch of PaginatedData into pages for a PagedList. loadPage takes data from the paged or
 * unpaged fetch, publishes a count, maps each item to an adapter item, can drop empty pages and
 * can swallow errors before building the page. Subclasses must supply toAdapterItem and
 * getDataWithPagination, and must override getDataWithNoPagination when paginationEnabled is
 * false, since otherwise every load fails.
 */
package com.ralleria.android.neutron.commons

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.domain.model.PaginatedData
import io.reactivex.Maybe

abstract class SimpleDataSource<InT, OutT : Any>(
    private val onErrorReturnEmptyList: Boolean = false,
    private val paginationEnabled: Boolean = true,
    private val ignoreEmptyResults: Boolean = true,
    initialDataCount: Int = 0
) : BaseDataSource<OutT>(initialDataCount) {

    override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<OutT>): Maybe<PagedList.DataSource.Page<OutT>> {

        val pageItems: Maybe<List<OutT>> = getData(pageBuilder)
            .doOnSuccess { publishDataCount(it) }
            .map {
                // The index passed to toAdapterItem is the item's position within this page, not
                // within the whole list.
                it.items.mapIndexed { index, item ->
                    item.toAdapterItem(index)
                }
            }
            .filter { !ignoreEmptyResults || it.isNotEmpty() }

        return handleErrors(pageItems)
            .map { data ->
                pageBuilder.build(data)
            }

    }

    protected open fun getDataWithNoPagination(): Maybe<out PaginatedData<InT>> {
        return Maybe.error(NotImplementedError("When loading list without pagination getDataWithNoPagination has to be overridden"))
    }

    protected abstract fun getDataWithPagination(pageSize: Int, pageNumber: Int): Maybe<out PaginatedData<InT>>


    private fun getData(pageBuilder: PagedList.DataSource.Page.Builder<OutT>): Maybe<out PaginatedData<InT>> {
        return if (paginationEnabled) {
            getDataWithPagination(pageBuilder.pageSize, pageBuilder.pageNumber)
        } else {
            getDataWithNoPagination()
        }
    }

    private fun publishDataCount(data: PaginatedData<InT>) {
        publishDataCount(
            if (paginationEnabled) {
                // Paged mode publishes the total inferred from the pagination metadata, not the
                // size of this single page.
                data.paginationMetadata.inferredTotalItemCount
            } else {
                data.items.size
            }
        )
    }

    private fun handleErrors(source: Maybe<List<OutT>>): Maybe<List<OutT>> {
        var result = source
        if (onErrorReturnEmptyList) {
            // Error handling runs after the empty filter, so a failed load yields a built page
            // with an empty list, and no count is published for it.
            result = result.onErrorReturnItem(emptyList())
        }
        return result
    }

    protected abstract fun InT.toAdapterItem(index: Int): OutT
}
