/*
 * Calls the social service's changeEmail and remaps only error results through an anonymous
 * AuthSuiteErrorMapper. The mapper reads the server error code: four known codes become
 * ChangeEmailError objects, each wrapping a validation error that marks one field invalid. A
 * connection failure becomes ConnectionError, and anything else becomes the base mapper's plain
 * GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.commons.GenericValidationError
import com.ralleria.android.neutron.auth.usecase.commons.InvalidEmailServerError
import com.ralleria.android.neutron.auth.usecase.signin.InvalidCredentialsError
import com.ralleria.android.neutron.auth.usecase.signup.error.AccountExistError
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

/** Moves the signed-in account to a new e-mail; the account's password confirms it. */
interface ChangeEmailUseCase {
    /**
     * Callers can test the error for ChangeEmailError to get the field states and message.
     */
    fun execute(newEmail: String, password: String): Single<OperationResult<Unit, GenericError>>
}

/** Why the service refused a new e-mail; each marks the field that the form shows it under. */
sealed class ChangeEmailError(validationError: com.ralleria.android.neutron.auth.usecase.commons.ValidationError) :
    GenericValidationError(validationError) {
    /**
     * These are objects, so each error is one shared instance.
     */
    object AccountExistsError : ChangeEmailError(AccountExistError(FieldType.EMAIL to false))

    object WrongPasswordError : ChangeEmailError(InvalidCredentialsError(FieldType.PASSWORD to false))

    /**
     * The format and domain errors carry the same message and field and differ only by type.
     */
    object InvalidEmailFormatError : ChangeEmailError(InvalidEmailServerError(FieldType.EMAIL to false))

    object InvalidEmailDomainError : ChangeEmailError(InvalidEmailServerError(FieldType.EMAIL to false))
}

/** The service could not be reached. */
class ConnectionError : GenericError()

class ChangeEmailUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations
) : ChangeEmailUseCase {

    /**
     * Built once per use case instance; the base mapper supplies the fallback.
     */
    private val errorMapper = object : AuthSuiteErrorMapper() {
        override fun mapError(networkErrorModel: NetworkErrorModel): GenericError =
            when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
                AuthSuiteBackendError.Code.DUPLICATED -> ChangeEmailError.AccountExistsError
                AuthSuiteBackendError.Code.AUTHENTICATION_FAILED -> ChangeEmailError.WrongPasswordError
                AuthSuiteBackendError.Code.INVALID_EMAIL_FORMAT -> ChangeEmailError.InvalidEmailFormatError
                AuthSuiteBackendError.Code.INVALID_EMAIL_DOMAIN -> ChangeEmailError.InvalidEmailDomainError
                else -> if (networkErrorModel is NetworkErrorModel.Connection) ConnectionError() else super.mapError(networkErrorModel)
            }
    }

    /**
     * Only the error side is mapped. For example, an AUTHENTICATION_FAILED response yields
     * WrongPasswordError for the password field.
     */
    override fun execute(newEmail: String, password: String): Single<OperationResult<Unit, GenericError>> =
        socialOperations.changeEmail(newEmail, password).mapErrorResult { errorMapper.mapError(it) }
}
