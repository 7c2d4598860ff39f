/*
 * Loads all of a screen's modules as one page and wraps each module in a brand module adapter
 * item.
 */
package com.ralleria.android.neutron.brand.module

import com.sybenia.playplex.paging.BaseDataSource
import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.domain.usecases.FetchScreenModulesUseCase
import io.reactivex.Maybe

class BrandModulesDataSource(
    private val useCase: FetchScreenModulesUseCase,
    private val brandModuleViewModelFactory: BrandModuleViewModelFactory
) : BaseDataSource<BrandModuleAdapterItem>() {
    /**
     * If the use case completes empty, no page is emitted and no count is published. The count is
     * published only after the built page has gone downstream, and it equals the number of
     * modules.
     */
    override fun loadPage(
        pageBuilder: PagedList.DataSource.Page.Builder<BrandModuleAdapterItem>
    ): Maybe<PagedList.DataSource.Page<BrandModuleAdapterItem>> =
        useCase.execute()
            .doAfterSuccess { publishDataCount(it.size) }
            .map {
                // All items share one factory, and because each item builds its view model
                // eagerly, building the page creates one view model per module.
                pageBuilder.build(
                    it.map { module ->
                        BrandModuleAdapterItem(module, brandModuleViewModelFactory)
                    }
                )
            }
}
