package com.ralleria.android.retrofit

import android.content.Context
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** An OkHttp client with no HTTP cache (for large files), with the given interceptors in order. */
class NoCacheHttpClientFactory(
    private val interceptors: List<Interceptor> = emptyList()
) : HttpClientFactory {

    override fun createOkHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .apply { interceptors.forEach(::addInterceptor) }
            .build()
}
