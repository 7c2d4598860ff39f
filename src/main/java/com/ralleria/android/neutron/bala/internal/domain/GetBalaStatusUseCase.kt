/*
 * Works out the bala status by loading local and remote info together and comparing their last
 * update times.
 */
package com.ralleria.android.neutron.bala.internal.domain

import com.ralleria.android.neutron.bala.internal.repository.BalaLocalRepository
import com.ralleria.android.neutron.bala.internal.repository.BalaRemoteRepository
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetBalaStatusUseCase @Inject constructor(
    private val balaLocalRepository: BalaLocalRepository,
    private val balaRemoteRepository: BalaRemoteRepository
) {
    internal fun execute(): Single<OperationResult<BalaStatus, GenericError>> =
        Single.zip(
            balaLocalRepository.getBalaInfo(),
            balaRemoteRepository.getBalaInfo(),
            BiFunction { local: BalaInfo, remote: BalaInfo ->
                toOperationSuccess<BalaStatus, GenericError>(
                    handleResult(
                        local,
                        remote
                    )
                )
            })
            .onErrorReturn {
                toOperationError(
                    GenericError()
                )
            }

    /**
     * The checks run in order, so a zero local time wins even when the remote is also zero: local
     * 0 with remote 0 gives NoLocalBala. Otherwise a zero remote gives NoRemoteBala. Remote 200
     * against local 100 gives BalaUpdated, and an equal or older remote gives BalaNoUpdated.
     */
    private fun handleResult(local: BalaInfo, remote: BalaInfo): BalaStatus =
        when {
            (local.lastUpdateTimeInSeconds == 0L) -> {
                BalaStatus.NoLocalBala(remote)
            }
            (remote.lastUpdateTimeInSeconds == 0L) -> {
                BalaStatus.NoRemoteBala
            }
            (remote.lastUpdateTimeInSeconds > local.lastUpdateTimeInSeconds) -> {
                BalaStatus.BalaUpdated(remote)
            }
            else -> {
                BalaStatus.BalaNoUpdated
            }
        }
}
