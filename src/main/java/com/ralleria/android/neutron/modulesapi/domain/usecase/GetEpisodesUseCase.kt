package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episodes
import io.reactivex.Single

/** Fetches one page of a series' episodes feed, as [Param] names it. */
interface GetEpisodesUseCase {
    fun execute(param: Param): Single<Episodes>
}
