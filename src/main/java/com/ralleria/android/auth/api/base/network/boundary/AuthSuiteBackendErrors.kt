package com.ralleria.android.auth.api.base.network.boundary

import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import okhttp3.Response

/**
 * The sign-in service's error in this response's body, read from a copy so the body stays
 * readable; a body that is not such an error gives [AuthSuiteBackendError.Code.UNKNOWN].
 */
fun Response.getAuthSuiteBackendError(parser: JsonParser<AuthSuiteBackendError>): AuthSuiteBackendError =
    try {
        parser.fromJson(peekBody(Long.MAX_VALUE).source())
    } catch (e: Exception) {
        AuthSuiteBackendError(AuthSuiteBackendError.Code.UNKNOWN)
    }
