package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.UniversalItemsFeed
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.Single

/**
 * Fetches one page of a universal items feed through the given repository.
 */
interface GetUniversalItemsFeedUseCase {
    fun execute(repository: StaticEndpointRepository, param: Param): Single<UniversalItemsFeed<CoreModel>>
}
