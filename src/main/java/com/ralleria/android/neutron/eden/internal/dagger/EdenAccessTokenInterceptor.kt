package com.ralleria.android.neutron.eden.internal.dagger

import javax.inject.Qualifier

/** The interceptor that signs requests to the Eden gateway. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EdenAccessTokenInterceptor
