/*
 * Stamps every outgoing OkHttp request with one fixed User-Agent value, chosen when the
 * interceptor is built.
 */
package com.ralleria.android.neutron.core.useragent

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.ralleria.android.neutron.modulesapi.useragent.UserAgent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: UserAgent) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already on the request. The request is then built
        // through OkHttp3Instrumentation rather than requestBuilder.build().
        val requestBuilder = chain.request()
            .newBuilder()
            .header(USER_AGENT, userAgent.value)
        val request = OkHttp3Instrumentation.build(requestBuilder)

        return chain.proceed(request)
    }

    companion object {
        private const val USER_AGENT = "User-Agent"
    }
}
