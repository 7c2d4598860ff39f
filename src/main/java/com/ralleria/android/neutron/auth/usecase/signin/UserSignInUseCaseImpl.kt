/*
 * Signs a user in with email and password, then refreshes the profile list if needed and runs an
 * auth check, returning its AuthCheckInfo. Each step runs only after the previous one succeeds.
 * Errors reaching the end are mapped through UserSignInErrorMapper into GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.signin.SignInError.AlreadyLoggedInError
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnError
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapErrorResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess

import io.reactivex.Single

import javax.inject.Inject

class UserSignInUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val userProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val authCheckUseCase: AuthCheckUseCase,
    private val errorMapper: UserSignInErrorMapper
) : UserSignInUseCase {

    override fun execute(email: String, password: String): Single<OperationResult<AuthCheckInfo, GenericError>> {
        // The sign-in error is mapped here only to spot AlreadyLoggedInError. The raw
        // NetworkErrorModel is kept, so the final mapErrorResult maps it again.
        return socialOperations.signIn(email, password)
            .flatMapOnError { networkErrorModel ->
                // An already logged in user is treated as a successful sign-in
                return@flatMapOnError Single.just(
                    when (errorMapper.mapError(networkErrorModel)) {
                        // For example, an INVALID_REQUEST response becomes a success here and
                        // continues to the profile refresh and the auth check.
                        AlreadyLoggedInError -> Unit.toOperationSuccess()
                        else -> networkErrorModel.toOperationError()
                    }
                )
            }
            .flatMapOnSuccess { userProfileSharedStatePublisher.refreshProfileListIfNeeded() }
            .flatMapOnSuccess { authCheckUseCase.execute() }
            .mapErrorResult { errorMapper.mapError(it) }
    }
}
