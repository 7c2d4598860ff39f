/*
 * Builds a paged list of core models from a data source, reporting fetch failures through a
 * callback.
 */
package com.ralleria.android.neutron.modulesapi.domain.usecase.module

import com.sybenia.playplex.paging.PagedList
import com.quadafen.playplex.main.model.CoreModel

interface CoreModelPagedListFactory {
    fun create(
        dataSource: String,
        onItemsFetchError: (Throwable) -> Unit
    ): PagedList<CoreModel>
}
