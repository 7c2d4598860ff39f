package com.ralleria.android.retrofit

import kotlin.reflect.KClass

/** Creates implementations of HTTP service interfaces. */
interface NetworkServicesFactory {
    fun <T : Any> create(service: KClass<T>): T
}
