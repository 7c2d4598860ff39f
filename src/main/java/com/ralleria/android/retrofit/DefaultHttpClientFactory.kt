package com.ralleria.android.retrofit

import android.content.Context
import android.util.Log
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * An OkHttp client with an HTTP cache in the app's cache folder, the given interceptors in order,
 * the given timeout for connecting, reading and writing, and a log of the traffic at [logLevel].
 */
class DefaultHttpClientFactory(
    private val interceptors: List<Interceptor> = emptyList(),
    private val logLevel: HttpLogLevel = HttpLogLevel.NONE,
    private val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS
) : HttpClientFactory {

    override fun createOkHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, CACHE_DIRECTORY), CACHE_SIZE_BYTES))
            .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .apply {
                interceptors.forEach(::addInterceptor)
                if (logLevel != HttpLogLevel.NONE) addInterceptor(LoggingInterceptor(logLevel))
            }
            .build()

    /** Logs each exchange: the request and status lines, the headers and the bodies as the level asks. */
    private class LoggingInterceptor(private val level: HttpLogLevel) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            Log.d(TAG, "--> ${request.method} ${request.url}")
            if (level >= HttpLogLevel.HEADERS) request.headers.forEach { (name, value) -> Log.d(TAG, "$name: $value") }
            val response = chain.proceed(request)
            Log.d(TAG, "<-- ${response.code} ${request.url}")
            if (level >= HttpLogLevel.HEADERS) response.headers.forEach { (name, value) -> Log.d(TAG, "$name: $value") }
            if (level == HttpLogLevel.BODY) Log.d(TAG, response.peekBody(MAX_LOGGED_BODY_BYTES).string())
            return response
        }
    }

    private companion object {
        const val TAG = "OkHttp"
        const val CACHE_DIRECTORY = "http"
        const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
        const val DEFAULT_TIMEOUT_MILLIS = 30_000L
        const val MAX_LOGGED_BODY_BYTES = 64L * 1024
    }
}
