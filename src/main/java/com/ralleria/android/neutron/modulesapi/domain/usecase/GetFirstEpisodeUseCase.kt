package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.Episode
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Gives the first episode that an episodes feed url lists. */
interface GetFirstEpisodeUseCase {
    fun execute(episodesUrl: String): Single<OperationResult<Episode, Throwable>>
}
