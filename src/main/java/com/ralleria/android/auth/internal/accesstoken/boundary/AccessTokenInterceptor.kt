/*
 * Adds a Bearer Authorization header to every outgoing OkHttp request. When the server answers 401
 * with one of three token error codes, it refreshes the token once and resends the request. The
 * token is read from AccessTokenRepository on each call, and the 401 body is read through
 * errorParser. The refreshed token is obtained by passing the rejected token back to the
 * repository. The retried response is returned whatever its status, so one request triggers at
 * most one refresh.
 */
package com.ralleria.android.auth.internal.accesstoken.boundary

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.base.network.boundary.getAuthSuiteBackendError
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class AccessTokenInterceptor(
    private val repository: AccessTokenRepository,
    private val errorParser: JsonParser<AuthSuiteBackendError>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = repository.getAccessToken()
        val response = executeRequestWithToken(chain, accessToken)

        // Every status other than 401 is returned untouched.
        return if (response.code == 401) {
            handleUnauthorizedError(response, chain, accessToken)
        } else {
            response
        }
    }

    private fun handleUnauthorizedError(
        response: Response,
        chain: Interceptor.Chain,
        accessToken: String
    ): Response {
        // Only INVALID_TOKEN, EXPIRED_TOKEN and TOKEN_NEEDS_REFRESH lead to a refresh; a 401 with
        // any other code is returned as received.
        return when (response.getAuthSuiteBackendError(errorParser).errorCode) {
            AuthSuiteBackendError.Code.INVALID_TOKEN,
            AuthSuiteBackendError.Code.EXPIRED_TOKEN,
            AuthSuiteBackendError.Code.TOKEN_NEEDS_REFRESH -> refreshTokenAndExecuteRequest(
                chain,
                accessToken
            )
            else -> response
        }
    }

    private fun refreshTokenAndExecuteRequest(
        chain: Interceptor.Chain,
        accessTokenToRefresh: String
    ): Response {
        return executeRequestWithToken(
            chain,
            repository.refreshAccessToken(accessTokenToRefresh)
        )
    }

    private fun executeRequestWithToken(chain: Interceptor.Chain, accessToken: String): Response {
        // The request is built from chain.request(), the request as it arrived, so a retry does
        // not carry over the first header. For token abc the header is Authorization: Bearer abc.
        val request: Request = chain.request()
            .newBuilder()
            .addHeader(HEADER_AUTHORIZATION, "$BEARER_PREFIX $accessToken")
            .let { OkHttp3Instrumentation.build(it) }

        return chain.proceed(request)
    }

    companion object {
        private const val BEARER_PREFIX = "Bearer"
        private const val HEADER_AUTHORIZATION = "Authorization"
    }
}
