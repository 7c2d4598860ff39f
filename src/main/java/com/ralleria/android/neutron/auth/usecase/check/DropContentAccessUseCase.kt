/*
 * Runs the drop and, only on its Success, a fresh access check with performAuthorizationCheck set
 * to false. An Error result from either step becomes a bare GenericError, so callers cannot tell
 * which step failed or why.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.neutron.modulesapi.core.GenericError
import io.reactivex.Single
import javax.inject.Inject

/** Signs the device out: drops every content access it holds, then checks the access again. */
class DropContentAccessUseCase @Inject constructor(
    private val authSuiteOperations: AuthSuiteOperations,
    private val authCheckUseCase: AuthCheckUseCase
) {
    /**
     * On success the new AuthCheckInfo is returned as is. A drop Error never reaches the check; it
     * returns at once through Single.just.
     */
    fun execute(): Single<OperationResult<AuthCheckInfo, GenericError>> =
        authSuiteOperations.dropAllContentAccess().flatMap<OperationResult<AuthCheckInfo, GenericError>> { dropped ->
            when (dropped) {
                is OperationResult.Success -> authCheckUseCase.execute(performAuthorizationCheck = false).map<OperationResult<AuthCheckInfo, GenericError>> { checked ->
                    when (checked) {
                        is OperationResult.Success -> checked
                        is OperationResult.Error -> GenericError().toOperationError()
                    }
                }
                is OperationResult.Error -> Single.just(GenericError().toOperationError())
            }
        }
}
