package com.ralleria.android.auth.internal.base.network.errors

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

/** Thrown by a call whose answer from the sign-in service was an error. */
class AuthSuiteBackendException(
    val error: AuthSuiteBackendError,
    val rawBody: String? = null
) : RuntimeException(error.errorCode.name)
