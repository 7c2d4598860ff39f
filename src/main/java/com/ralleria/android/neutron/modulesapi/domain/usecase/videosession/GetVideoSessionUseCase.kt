package com.ralleria.android.neutron.modulesapi.domain.usecase.videosession

import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.util.OperationResult
import io.reactivex.Maybe

/** Reads once how far a model has been watched. */
interface GetVideoSessionUseCase {
    fun execute(model: CoreModel): Maybe<OperationResult<VideoSession, Unit>>
}
