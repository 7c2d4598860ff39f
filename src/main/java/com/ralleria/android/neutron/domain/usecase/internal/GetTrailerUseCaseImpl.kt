/*
 * Loads the trailer for a content item by fetching clips for the item's short form link and taking
 * the first one. If the item has no short form link, the result is Clip.NONE. It is also Clip.NONE
 * when the clip stream does not emit exactly one response, when the clip list is empty, or when
 * the fetch fails.
 */
package com.ralleria.android.neutron.domain.usecase.internal

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTrailerUseCase
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getLinks
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class GetTrailerUseCaseImpl @Inject constructor(
    private val repository: StaticEndpointRepository
) : GetTrailerUseCase {

    override fun execute(coreModel: CoreModel): Single<Clip> =
        coreModel.getLinks()?.shortForm?.let { shortFormClipId ->
            repository.getClips(shortFormClipId)
                .singleOrError()
                .map<OperationResult<Clip, Throwable>> { it.clips.first().toOperationSuccess() }
                .onErrorReturn { it.toOperationError() }
                .map { if (it is OperationResult.Success) it.data else Clip.NONE }
        } ?: Single.just(Clip.NONE)
}
