/*
 * Returns the first clip of a series' short-form feed. It gives Clip.NONE when the series has no
 * short-form link, when the request fails, or when the feed has no clips.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetFirstClipForSeriesUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetFirstClipForSeriesUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository,
) : GetFirstClipForSeriesUseCase {

    override fun execute(seriesItem: SeriesItem): Single<Clip> {
        // If links or shortForm is null, the result is Clip.NONE without any request being made.
        return seriesItem.links?.shortForm?.let { shortForm ->
            repository
                .getClips(shortForm)
                .singleOrError()
                .map<OperationResult<Clip, Throwable>> {
                    // first() throws on an empty clip list. onErrorReturn turns that, and any
                    // request error, into an operation error, which the next map converts to
                    // Clip.NONE. singleOrError makes no emission, or more than one, an error too.
                    it.clips.first().toOperationSuccess()
                }.onErrorReturn { it.toOperationError() }
                .map { if (it is OperationResult.Success<Clip>) it.data else Clip.NONE }
        } ?: Single.just(Clip.NONE)
    }
}
