package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.PaginatedData
import io.reactivex.Single

/** Fetches one page of a feed's items, as [Param] names it. */
interface GetPageItemsUseCase<T> {
    fun execute(param: Param): Single<out PaginatedData<T>>
}
