/*
 * Loads the episodes at a URL and wraps the first one in an OperationResult. A request error, no
 * emission, several emissions or an empty list all become an error result instead of failing the
 * Single.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstEpisodeUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetFirstEpisodeUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
) : GetFirstEpisodeUseCase {

    override fun execute(episodesUrl: String): Single<OperationResult<Episode, Throwable>> {
        return repository.getEpisodes(episodesUrl).singleOrError()
            .map<OperationResult<Episode, Throwable>> {
                // first() throws NoSuchElementException on an empty list, and onErrorReturn below
                // catches it.
                it.fullEpisodeList.first().toOperationSuccess()
            }.onErrorReturn { it.toOperationError() }
    }
}
