/*
 * Decides whether the BALA screen is needed, either from a developer override or from how the
 * accepted legal terms compare with the current ones.
 */
package com.ralleria.android.neutron.bala.internal.domain

import com.quadafen.util.OperationResult
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.toOperationSuccess
import com.ralleria.android.neutron.modulesapi.bala.GetBalaScreenStatusUseCase
import com.ralleria.android.neutron.modulesapi.bala.ScreenStatus
import com.ralleria.android.neutron.modulesapi.bala.ShowBalaOverrider
import com.ralleria.android.neutron.modulesapi.core.GenericError
import io.reactivex.Single
import javax.inject.Inject

/**
 * BALA is required when nothing was accepted yet or the terms changed since, or when the developer
 * setting forces it.
 */
internal class GetBalaScreenStatusUseCaseImpl @Inject constructor(
    private val getBalaStatusUseCase: GetBalaStatusUseCase,
    private val showBalaOverrider: ShowBalaOverrider
) : GetBalaScreenStatusUseCase {

    /**
     * The override is read when execute is called, not when the Single is subscribed, so a flag
     * changed in between is not seen.
     */
    override fun execute(): Single<OperationResult<ScreenStatus, GenericError>> =
        if (showBalaOverrider.forceShowingBala) {
            Single.just(toOperationSuccess(ScreenStatus.BalaRequired))
        } else {
            getBalaStatusUseCase.execute().mapSuccessResult(::toScreenStatus)
        }

    /**
     * The when is exhaustive over the sealed BalaStatus, so code with a new status does not
     * compile until that status is placed here. For example, BalaUpdated becomes BalaRequired and
     * NoRemoteBala becomes BalaNotRequired.
     */
    private fun toScreenStatus(status: BalaStatus): ScreenStatus = when (status) {
        is BalaStatus.NoLocalBala, is BalaStatus.BalaUpdated -> ScreenStatus.BalaRequired
        BalaStatus.NoRemoteBala, BalaStatus.BalaNoUpdated -> ScreenStatus.BalaNotRequired
    }
}
