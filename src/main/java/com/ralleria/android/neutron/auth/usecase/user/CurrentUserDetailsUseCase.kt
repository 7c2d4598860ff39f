/*
 * Fetches the signed-in account's details from the social operations and maps failures to
 * GenericError with the base error mapper.
 */
package com.ralleria.android.neutron.auth.usecase.user

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

/** The signed-in account's details (its e-mail and whether it is verified). */
interface CurrentUserDetailsUseCase {
    fun execute(): Single<OperationResult<RalleriaAccountDetailsEntity, GenericError>>
}

class CurrentUserDetailsUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations
) : CurrentUserDetailsUseCase {

    /**
     * No overrides, so every error, whatever its code, takes AuthSuiteErrorMapper's own mapping.
     */
    private val errorMapper = object : AuthSuiteErrorMapper() {}

    /**
     * Each call builds a new Single over getAccountDetails, and the details are not kept here
     * between calls.
     */
    override fun execute(): Single<OperationResult<RalleriaAccountDetailsEntity, GenericError>> =
        socialOperations.getAccountDetails().mapErrorResult { errorMapper.mapError(it) }
}
