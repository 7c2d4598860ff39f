package com.ralleria.android.auth.api.base.model

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

/** Why a call to the sign-in service failed. */
sealed class NetworkErrorModel {
    /** The service answered with an error. */
    data class ServerResponse(
        val errorCode: AuthSuiteBackendError.Code,
        val providerUrl: String? = null,
        val providerMessage: String? = null
    ) : NetworkErrorModel()

    /** The service could not be reached. */
    object Connection : NetworkErrorModel()

    /** Any other failure. */
    data class Unknown(val throwable: Throwable? = null) : NetworkErrorModel()
}
