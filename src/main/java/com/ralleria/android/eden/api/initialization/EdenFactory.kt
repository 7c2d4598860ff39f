package com.ralleria.android.eden.api.initialization

import android.app.Application
import com.ralleria.android.eden.api.EdenSdk
import com.ralleria.android.eden.internal.EdenCoreFactory
import com.ralleria.android.eden.internal.EdenSdkImpl
import okhttp3.Interceptor

/** Creates the Eden SDK; [accessTokenInterceptor] signs every request to the gateway. */
object EdenFactory {
    fun create(application: Application, accessTokenInterceptor: Interceptor): EdenSdk =
        EdenSdkImpl(EdenCoreFactory(application, accessTokenInterceptor))
}
