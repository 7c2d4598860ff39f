/*
 * Adapts Novoda's HttpClient onto OkHttp. Each NetworkRequest becomes an OkHttp Request carrying
 * its URL, HEAD or default method, and headers. The request is executed synchronously and the
 * response is wrapped in NeutronHttpResponse.
 */
package com.ralleria.android.neutron.downloadmanager.internal.novoda

import com.novoda.downloadmanager.HttpClient
import com.novoda.downloadmanager.NetworkRequest
import com.novoda.downloadmanager.NetworkResponse

import okhttp3.OkHttpClient
import okhttp3.Request

class NeutronHttpClient(
    private val httpClient: OkHttpClient
) : HttpClient {

    override fun execute(networkRequest: NetworkRequest): NetworkResponse {
        var requestBuilder = Request
            .Builder()
            .url(networkRequest.url())
        // Only HEAD changes the method, so every other NetworkRequest.Method is sent as OkHttp's
        // default GET.
        if (networkRequest.method() == NetworkRequest.Method.HEAD) {
            requestBuilder = requestBuilder.head()
        }
        val headers = networkRequest.headers()
        for ((key, value) in headers) {
            requestBuilder.addHeader(key, value)
        }
        // execute() blocks the calling thread, and an IOException from OkHttp propagates to
        // Novoda's caller.
        return NeutronHttpResponse(httpClient.newCall(requestBuilder.build()).execute())
    }
}
