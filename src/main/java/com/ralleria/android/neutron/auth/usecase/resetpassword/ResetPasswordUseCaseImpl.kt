/*
 * Requests a password-reset mail through the social operations and maps failures to GenericError,
 * giving a not-found answer its own error tied to the e-mail field.
 */
package com.ralleria.android.neutron.auth.usecase.resetpassword

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.signin.AccountDoesNotExistError
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

/** No account has the e-mail; the form shows it under the e-mail field. */
class ResetPasswordAccountNotFoundError : GenericValidationError(AccountDoesNotExistError(FieldType.EMAIL to false))

class ResetPasswordUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations
) : ResetPasswordUseCase {

    /**
     * Works as the base mapper does, except that a ServerResponse with NOT_FOUND becomes
     * ResetPasswordAccountNotFoundError. Non-server errors give a null code and take the base
     * mapping.
     */
    private val errorMapper = object : AuthSuiteErrorMapper() {
        override fun mapError(networkErrorModel: NetworkErrorModel): GenericError =
            when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
                // A new instance each time, wrapping AccountDoesNotExistError with EMAIL paired to
                // false.
                AuthSuiteBackendError.Code.NOT_FOUND -> ResetPasswordAccountNotFoundError()
                else -> super.mapError(networkErrorModel)
            }
    }

    /**
     * The e-mail goes to the service as given, with no format check here.
     */
    override fun execute(email: String): Single<OperationResult<Unit, GenericError>> =
        socialOperations.resetPassword(email).mapErrorResult { errorMapper.mapError(it) }
}
