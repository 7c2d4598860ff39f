/*
 * Gives each request the predicate marks at most two attempts. The first is signed with the
 * provider's current value; after a 401, refreshAccessToken runs and the request is signed anew
 * with whatever value the provider then gives. The retry's answer is returned whatever its code.
 */
package com.ralleria.android.retrofit

import com.ralleria.android.retrofit.httpheader.AuthTokenHeaderProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Signs the requests that need it with the access token; on a 401 it refreshes the token once and
 * sends the request again with the new one.
 */
class AccessTokenInterceptor private constructor(
    private val isNeedAuthorization: (Request) -> Boolean,
    private val authTokenHeaderProvider: AuthTokenHeaderProvider,
    private val refreshAccessToken: () -> Any?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isNeedAuthorization(request)) return chain.proceed(request)

        val response = chain.proceed(request.signed())
        if (response.code != UNAUTHORIZED) return response

        // The refused response is closed before the second proceed so its body and connection are
        // released for the retry.
        response.close()
        refreshAccessToken()
        return chain.proceed(request.signed())
    }

    /**
     * The provider's value is read on each call; with no value the request goes out unsigned
     * instead of failing.
     */
    private fun Request.signed(): Request =
        authTokenHeaderProvider.value?.let { newBuilder().header(authTokenHeaderProvider.name, it).build() } ?: this

    companion object {
        private const val UNAUTHORIZED = 401

        fun create(
            isNeedAuthorization: (Request) -> Boolean,
            authTokenHeaderProvider: AuthTokenHeaderProvider,
            refreshAccessToken: () -> Any?
        ) = AccessTokenInterceptor(isNeedAuthorization, authTokenHeaderProvider, refreshAccessToken)
    }
}
