package com.ralleria.android.retrofit

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/** Sets the User-Agent header of every request: the given one, or the app's name, version and device. */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    constructor(context: Context) : this(defaultUserAgent(context))

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(HEADER, userAgent).build())

    private companion object {
        const val HEADER = "User-Agent"

        fun defaultUserAgent(context: Context): String {
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            return "${context.packageName}/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        }
    }
}
