package com.ralleria.android.auth.internal.base.network.errors

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** Thrown by a call whose answer from the sign-in service was an error: a 4xx answer with the service's error. */
class AuthSuiteBackendException(
    val error: AuthSuiteBackendError,
    val rawBody: String? = null
) : HttpException(Response.error<Any>(400, (rawBody ?: error.errorCode.backendValue).toResponseBody(null)))
