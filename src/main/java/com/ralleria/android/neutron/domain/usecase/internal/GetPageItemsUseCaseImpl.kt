/*
 * Implements the page items use case for CoreModel by handing its repository and the param to the
 * universal items feed use case, adding no logic of its own.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPageItemsUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.PaginatedData
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import javax.inject.Inject

/** A page of a universal items feed. */
internal class GetPageItemsUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val getUniversalItemsFeedUseCase: GetUniversalItemsFeedUseCase
) : GetPageItemsUseCase<CoreModel> {
    /**
     * Errors and paging data come from that use case's Single unchanged.
     */
    override fun execute(param: Param): Single<out PaginatedData<CoreModel>> =
        getUniversalItemsFeedUseCase.execute(repository, param)
}
