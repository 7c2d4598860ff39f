/*
 * Maps a failed sign-up network response to a SignUpError by its backend error code. Any other
 * code goes to the shared AuthSuiteErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.signup.error

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import javax.inject.Inject

class UserSignUpErrorMapper @Inject constructor() : AuthSuiteErrorMapper() {

    override fun mapError(networkErrorModel: NetworkErrorModel): GenericError {
        // The as? cast turns any model that is not a ServerResponse into a null code. A null code
        // matches no branch and falls to the else.
        return when ((networkErrorModel as? NetworkErrorModel.ServerResponse)?.errorCode) {
            AuthSuiteBackendError.Code.DUPLICATED -> SignUpError.AccountAlreadyExistsError
            // Provider, password-format and profile-input codes all map to the same generic
            // sign-up error.
            AuthSuiteBackendError.Code.UNSUPPORTED_PROVIDER -> SignUpError.GenericSignUpError
            AuthSuiteBackendError.Code.INVALID_EMAIL_FORMAT -> SignUpError.InvalidEmailError
            AuthSuiteBackendError.Code.INVALID_PASSWORD_FORMAT -> SignUpError.GenericSignUpError
            AuthSuiteBackendError.Code.INVALID_PROFILE_INPUT -> SignUpError.GenericSignUpError
            AuthSuiteBackendError.Code.INVALID_EMAIL_DOMAIN -> SignUpError.InvalidEmailDomainError
            else -> super.mapError(networkErrorModel)
        }
    }
}
