/*
 * Signs up a new account, then refreshes the shared profile list, then runs the access check, and
 * answers with that check's AuthCheckInfo.
 */
package com.ralleria.android.neutron.auth.usecase.signup

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.UserSignUpErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.userprofiles.CurrentUserProfileSharedStatePublisher
import com.quadafen.util.OperationResult
import com.quadafen.util.flatMapOnSuccess
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

/** Signs up on the service, loads the new account's profiles, then checks access; errors are mapped once at the end. */
class UserSignUpUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val userProfileSharedStatePublisher: CurrentUserProfileSharedStatePublisher,
    private val authCheckUseCase: AuthCheckUseCase,
    private val errorMapper: UserSignUpErrorMapper
) : UserSignUpUseCase {

    /**
     * Each flatMapOnSuccess step starts only when the step before it succeeded, so a failed
     * sign-up refreshes no profiles and runs no check. Errors from all three steps meet at the
     * single mapErrorResult at the end, so UserSignUpErrorMapper sees the errors of every step.
     * The success values of the sign-up and the refresh are dropped.
     */
    override fun execute(
        email: String,
        password: String,
        profile: ProfileInput,
        marketingOptStatus: MarketingOptStatus
    ): Single<OperationResult<AuthCheckInfo, GenericError>> =
        socialOperations.signUp(email, password, profile, marketingOptStatus)
            .flatMapOnSuccess { userProfileSharedStatePublisher.refreshProfileList() }
            .flatMapOnSuccess { authCheckUseCase.execute() }
            .mapErrorResult { errorMapper.mapError(it) }
}
