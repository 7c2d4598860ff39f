package com.quadafen.playplex.domain.usecase

import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AbTest
import io.reactivex.Single
import javax.inject.Inject

/**
 * The A/B test that the screen at [execute]'s url takes part in; [AbTest.NONE] when it takes part
 * in none or the screen cannot be read.
 */
class GetScreenAbTestUseCase @Inject constructor(
    private val repository: StaticEndpointRepository
) {
    fun execute(screenUrl: String): Single<AbTest> =
        repository.getAbTestOfScreen(screenUrl).onErrorReturnItem(AbTest.NONE)
}
