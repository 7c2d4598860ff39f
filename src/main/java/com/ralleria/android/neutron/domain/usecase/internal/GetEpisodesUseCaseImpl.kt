/*
 * Turns a Param into one page request for episodes: the base url gets the page number and then the
 * page size parameter before the repository call.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.commons.net.addPageNumberUrlParam
import com.ralleria.android.neutron.commons.net.addPageSizeUrlParam
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesUseCase
import com.ralleria.android.neutron.modulesapi.domain.usecase.Param
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Episodes
import io.reactivex.Single
import javax.inject.Inject

/** Fetches the page of episodes that [Param] names from the feed. */
internal class GetEpisodesUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository
) : GetEpisodesUseCase {
    /**
     * firstOrError keeps the repository's first emission; a stream that ends empty fails with
     * NoSuchElementException.
     */
    override fun execute(param: Param): Single<Episodes> =
        repository.getEpisodes(param.url.addPageNumberUrlParam(param.pageNumber).addPageSizeUrlParam(param.pageSize))
            .firstOrError()
}
