/*
 * Unties the account from its previous MVPD through the social plugin's account operations. The
 * call is skipped when asked to check authorization and the latest auth check is not authorized.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.auth.account.base.api.SocialPlugin
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.UntieAccountFromPreviousMvpdUseCase
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

import javax.inject.Inject

internal class UntieAccountFromPreviousMvpdUseCaseImpl @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val socialPlugin: SocialPlugin
) : UntieAccountFromPreviousMvpdUseCase {

    /**
     * With checkAuthorization false, the repository is never consulted and the untie call always
     * runs.
     */
    override fun execute(checkAuthorization: Boolean): Single<OperationResult<Unit, NetworkErrorModel>> {
        // Without an authorized latest auth check there is nothing to untie
        return if (checkAuthorization && !authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()) {
            Single.just(Unit.toOperationSuccess())
        } else {
            // Account operations are fetched from the plugin on each call, and failures come back
            // as a NetworkErrorModel inside the result.
            socialPlugin.getAccountOperations().untieAccountFromMvpd()
        }
    }
}
