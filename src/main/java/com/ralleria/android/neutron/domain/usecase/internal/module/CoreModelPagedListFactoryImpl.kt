/*
 * Builds a PagedList of CoreModel items for a given data source string. Each create call makes a
 * new CoreModelDataSource, so paging state such as the saved next reference is never shared
 * between lists.
 */
package com.ralleria.android.neutron.domain.usecase.internal.module

import com.sybenia.playplex.paging.PagedList
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

class CoreModelPagedListFactoryImpl @Inject constructor(
    private val getItemsUseCase: GetPageItemsUseCase<CoreModel>,
    private val appConfiguration: ReferenceHolder<AppConfiguration>
) : CoreModelPagedListFactory {

    override fun create(dataSource: String, onItemsFetchError: (Throwable) -> Unit): PagedList<CoreModel> {
        return PagedList(
            dataSource = CoreModelDataSource(getItemsUseCase, dataSource),
            pageSize = appConfiguration.get().pageSize,
            prefetchPageCount = 1,
            placeholdersEnabled = false,
            loadInitialPage = true,
            errorCallback = onItemsFetchError
        )
    }
}
