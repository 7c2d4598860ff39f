/*
 * Translates sign-in network errors into SignInError objects by backend error code, and hands
 * every other case to the shared AuthSuiteErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.auth.usecase.signin.SignInError.AccountDoesNotExistsError
import com.ralleria.android.neutron.auth.usecase.signin.SignInError.AccountLockedError
import com.ralleria.android.neutron.auth.usecase.signin.SignInError.AlreadyLoggedInError
import com.ralleria.android.neutron.auth.usecase.signin.SignInError.DeviceLimitReached
import com.ralleria.android.neutron.auth.usecase.signin.SignInError.EmailNotVerifiedError
import com.ralleria.android.neutron.auth.usecase.signin.SignInError.GenericSignInError
import com.ralleria.android.neutron.auth.usecase.signin.SignInError.IncorrectCredentialsError
import com.ralleria.android.neutron.modulesapi.core.GenericError

import javax.inject.Inject

class UserSignInErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
        // The as? cast turns any error that is not a ServerResponse into a null code. A null code
        // matches no branch and falls through to the parent mapping.
        return when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
            AuthSuiteBackendError.Code.AUTHENTICATION_FAILED -> IncorrectCredentialsError
            AuthSuiteBackendError.Code.NOT_FOUND -> AccountDoesNotExistsError
            AuthSuiteBackendError.Code.ACCOUNT_NOT_VERIFIED -> EmailNotVerifiedError
            // INVALID_REQUEST maps to AlreadyLoggedInError, which UserSignInUseCaseImpl turns into
            // a success. Any sign-in answered with this code is therefore treated as signed in.
            AuthSuiteBackendError.Code.INVALID_REQUEST -> AlreadyLoggedInError
            AuthSuiteBackendError.Code.ACCOUNT_LOCKED -> AccountLockedError
            AuthSuiteBackendError.Code.DEVICE_LIMIT_REACHED -> DeviceLimitReached
            // UNSUPPORTED_PROVIDER gets GenericSignInError here instead of whatever the parent
            // mapper would return.
            AuthSuiteBackendError.Code.UNSUPPORTED_PROVIDER -> GenericSignInError
            else -> super.mapError(networkErrorModel)
        }
    }
}
