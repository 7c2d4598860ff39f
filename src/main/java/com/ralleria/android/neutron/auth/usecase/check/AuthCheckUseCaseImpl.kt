/*
 * Runs an optional authorization check. If it succeeds or is skipped, it fetches the content
 * access status, then stores and publishes the resulting AuthCheckInfo before passing it
 * downstream. An authorization error ends the chain without querying content access or touching
 * the repository or the publisher.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.mapSuccessResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

class AuthCheckUseCaseImpl(
    private val accessAuthorizationStatusUseCase: AccessAuthorizationStatusUseCase,
    private val contentAccessStatusUseCase: ContentAccessStatusUseCase,
    internal val accessMethodDataRepository: AuthCheckInfoRepository,
    private val authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher
) : AuthCheckUseCase {

    override fun execute(performAuthorizationCheck: Boolean): Single<OperationResult<AuthCheckInfo, NetworkErrorModel>> {

        // With the check disabled, the chain starts from an immediate Unit success, so the flatMap
        // below goes straight on to the content access query.
        val authorizationResultSingle = if (performAuthorizationCheck) {
            accessAuthorizationStatusUseCase.execute()
        } else {
            Single.just(Unit.toOperationSuccess())
        }

        // In the error branch, the error data is wrapped again so its type matches this method's
        // AuthCheckInfo result.
        return authorizationResultSingle.flatMap { result ->
            when (result) {
                is OperationResult.Success -> {
                    contentAccessStatusUseCase.execute().mapSuccessResult { authCheckInfo ->
                        // Keep the latest check result in the repository and share it
                        accessMethodDataRepository.set(authCheckInfo)
                        authCheckInfoSharedStatePublisher.publish(authCheckInfo)
                        authCheckInfo
                    }
                }

                is OperationResult.Error -> Single.just(result.errorData.toOperationError())
            }
        }
    }
}
