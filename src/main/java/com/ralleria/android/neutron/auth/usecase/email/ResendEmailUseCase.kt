/*
 * Asks the social operations to send the verification e-mail again and turns any failure into a
 * GenericError through an error mapper that keeps the base class's mapping.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

/** Sends the e-mail verification link again, to [email]'s account or, for null, the signed-in account. */
interface ResendEmailUseCase {
    fun execute(email: String?): Single<OperationResult<Unit, GenericError>>
}

class ResendEmailUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations
) : ResendEmailUseCase {

    /**
     * An anonymous subclass with no overrides, so every error takes AuthSuiteErrorMapper's own
     * mapping.
     */
    private val errorMapper = object : AuthSuiteErrorMapper() {}

    /**
     * The email argument is handed on unchanged, null included.
     */
    override fun execute(email: String?): Single<OperationResult<Unit, GenericError>> =
        socialOperations.resendVerificationEmail(email).mapErrorResult { errorMapper.mapError(it) }
}
