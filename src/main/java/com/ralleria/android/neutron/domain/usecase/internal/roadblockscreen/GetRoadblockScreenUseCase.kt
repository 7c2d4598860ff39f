/*
 * Fetches the roadblock screen from the injected provider and wraps the outcome in an
 * OperationResult.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen

import com.quadafen.playplex.domain.model.RoadblockScreen
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

import javax.inject.Inject

class GetRoadblockScreenUseCase @Inject constructor(
    private val roadblockScreenProvider: RoadblockScreenProvider
) {

    fun execute(): Single<OperationResult<RoadblockScreen, Unit>> {
        return roadblockScreenProvider
            .provideRoadblockScreen()
            .map<OperationResult<RoadblockScreen, Unit>> { it.toOperationSuccess() }
            .onErrorReturnItem(Unit.toOperationError())
    }
}
