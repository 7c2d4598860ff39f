/*
 * Loads pages of CoreModel items for a PagedList from GetPageItemsUseCase. The first request
 * targets dataSource. Each later request follows the next reference saved from the previous
 * response, so pages must load in order and one instance serves one list.
 */
package com.ralleria.android.neutron.domain.usecase.internal.module

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.main.model.CoreModel

import io.reactivex.Maybe

class CoreModelDataSource(
    private val getItemsUseCase: GetPageItemsUseCase<CoreModel>,
    private val dataSource: String
) : BaseDataSource<CoreModel>() {

    /**
     * Null before the first successful page, then set from the next reference of each response.
     */
    private var nextPage: String? = null

    override fun loadPage(
        pageBuilder: PagedList.DataSource.Page.Builder<CoreModel>
    ): Maybe<PagedList.DataSource.Page<CoreModel>> {
        return getItemsUseCase.execute(
            Param(
                nextPage ?: dataSource,
                if (nextPage == null) pageBuilder.pageSize else null
            )
        )
            .doOnSuccess {
                // Replaces the response's page number, requested size and loaded count with this
                // page's values before next and the inferred total are read.
                val paginationInfo = it.paginationMetadata.copy(
                    pageNumber = pageBuilder.pageNumber,
                    pageItemCount = pageBuilder.pageSize,
                    loadedItemCount = it.items.size
                )

                nextPage = paginationInfo.next
                publishDataCount(paginationInfo.inferredTotalItemCount)
            }
            .map { pageBuilder.build(it.items) }
            .toMaybe()
    }

    /**
     * Slots not yet loaded are filled with CoreModel.EMPTY.
     */
    override fun emptyAt(index: Int) = CoreModel.EMPTY
}
