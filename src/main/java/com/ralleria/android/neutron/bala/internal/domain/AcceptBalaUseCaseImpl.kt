/*
 * Accepts the current bala by fetching the remote info and saving its last update time in the
 * local repository. Any failure along the chain becomes an error result.
 */
package com.ralleria.android.neutron.bala.internal.domain

import com.ralleria.android.neutron.bala.internal.repository.BalaLocalRepository
import com.ralleria.android.neutron.bala.internal.repository.BalaRemoteRepository
import com.ralleria.android.neutron.modulesapi.bala.AcceptBalaUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

class AcceptBalaUseCaseImpl @Inject constructor(
    private val balaLocalRepository: BalaLocalRepository,
    private val balaRemoteRepository: BalaRemoteRepository
) : AcceptBalaUseCase {
    override fun execute(): Single<OperationResult<Unit, GenericError>> =
        balaRemoteRepository.getBalaInfo()
            .map { it.lastUpdateTimeInSeconds }
            .doOnSuccess {
                // This runs as a side effect before the success mapping. If it throws, the Single
                // errors and onErrorReturn converts that error.
                balaLocalRepository.setBalaLastUpdateTimeInSeconds(it)
            }
            .map {
                toOperationSuccess<Unit, GenericError>(
                    Unit
                )
            }
            .onErrorReturn {
                toOperationError(
                    GenericError()
                )
            }
}
