/*
 * Builds a paged feed URL from the request parameters and loads the feed through a repository that
 * the caller passes in, rather than an injected one. The parameterless constructor leaves the use
 * case with no state of its own.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single
import javax.inject.Inject

internal class GetUniversalItemsFeedUseCaseImpl @Inject constructor() :
    GetUniversalItemsFeedUseCase {
    override fun execute(
        repository: StaticEndpointRepository,
        param: Param
    ): Single<UniversalItemsFeed<CoreModel>> {
        val endPoint = param.url
        val url = addParams(endPoint, param)
        return repository.getUniversalItemsFeed(url)
    }

    /**
     * The page number is appended first and the page size second, and each helper works on the
     * string returned by the previous call.
     */
    private fun addParams(endPoint: String, item: Param): String = endPoint
        .addPageNumberUrlParam(item.pageNumber)
        .addPageSizeUrlParam(item.pageSize)
}
