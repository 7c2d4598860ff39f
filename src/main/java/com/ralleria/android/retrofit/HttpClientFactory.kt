package com.ralleria.android.retrofit

import android.content.Context
import okhttp3.OkHttpClient

/** Builds the OkHttp client that a service factory sends its requests through. */
interface HttpClientFactory {
    fun createOkHttpClient(context: Context): OkHttpClient
}
