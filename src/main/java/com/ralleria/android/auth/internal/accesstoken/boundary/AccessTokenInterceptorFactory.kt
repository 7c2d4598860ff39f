package com.ralleria.android.auth.internal.accesstoken.boundary

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import okhttp3.Interceptor

/** Makes the interceptor that signs the sign-in service's requests with the device's access token. */
internal object AccessTokenInterceptorFactory {
    fun create(accessTokenRepository: AccessTokenRepository, jsonParserFactory: JsonParser.Factory): Interceptor =
        AccessTokenInterceptor(accessTokenRepository, jsonParserFactory.create(AuthSuiteBackendError::class))
}
