/*
 * Loads page items from a URL through GetPageItemsUseCase and feeds them to SimpleDataSource.
 * Whether pagination is on comes from the config provider. With pagination, each request carries
 * the page size and page number, and without it a single request carries only the URL. Subclasses
 * supply each item's mgid and the session type.
 */
package com.ralleria.android.neutron.details

import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider
import com.ralleria.android.neutron.commons.SimpleDataSource
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.session.database.SessionType
import io.reactivex.Maybe

abstract class PageDataSource<InT, OutT : Any>(
    paginationConfigProvider: NeutronPaginationConfigProvider,
    private val getPageItemsUseCase: GetPageItemsUseCase<InT>,
    protected val url: String,
    private val seriesId: String
) : SimpleDataSource<InT, OutT>(paginationEnabled = paginationConfigProvider.isEnabled) {

    /**
     * Wraps the use case's result as a Maybe for SimpleDataSource's paginated path.
     */
    override fun getDataWithPagination(pageSize: Int, pageNumber: Int): Maybe<out PaginatedData<InT>> =
        getPageItemsUseCase.execute(Param(url, pageSize, pageNumber)).toMaybe()

    override fun getDataWithNoPagination(): Maybe<out PaginatedData<InT>> =
        getPageItemsUseCase.execute(Param(url)).toMaybe()

    /**
     * Subclasses define how an mgid is read from an item and which SessionType applies.
     */
    protected abstract fun getItemMgid(item: InT): String
    protected abstract fun getSessionType(): SessionType
}
