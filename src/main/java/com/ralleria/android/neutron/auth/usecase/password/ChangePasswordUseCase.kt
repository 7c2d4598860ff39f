/*
 * Changes the signed-in account's password through the social operations and maps failures to
 * GenericError, giving the service's failed-authentication answer its own error for the
 * current-password field.
 */
package com.ralleria.android.neutron.auth.usecase.password

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.signin.InvalidCredentialsError
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

/** Sets a new password on the signed-in account; the current one confirms it. */
interface ChangePasswordUseCase {
    fun execute(currentPassword: String, newPassword: String): Single<OperationResult<Unit, GenericError>>
}

/** The current password given is not the account's; the form shows it under that field. */
object WrongCurrentPasswordError : GenericValidationError(InvalidCredentialsError(FieldType.PASSWORD to false))

class ChangePasswordUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations
) : ChangePasswordUseCase {

    /**
     * The override looks only at server responses. Any other NetworkErrorModel fails the safe
     * cast, gives a null code and falls to the base mapping.
     */
    private val errorMapper = object : AuthSuiteErrorMapper() {
        override fun mapError(networkErrorModel: NetworkErrorModel): GenericError =
            when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
                // A ServerResponse with AUTHENTICATION_FAILED becomes WrongCurrentPasswordError,
                // one shared instance, while any other code goes to the base mapping.
                AuthSuiteBackendError.Code.AUTHENTICATION_FAILED -> WrongCurrentPasswordError
                else -> super.mapError(networkErrorModel)
            }
    }

    /**
     * Both passwords go to the service as given, and neither is checked here.
     */
    override fun execute(currentPassword: String, newPassword: String): Single<OperationResult<Unit, GenericError>> =
        socialOperations.changePassword(currentPassword, newPassword).mapErrorResult { errorMapper.mapError(it) }
}
