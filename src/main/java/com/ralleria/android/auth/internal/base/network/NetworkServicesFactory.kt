package com.ralleria.android.auth.internal.base.network

import kotlin.reflect.KClass

/** Gives the sign-in service's calls of one kind (a service interface). */
interface NetworkServicesFactory {
    fun <T : Any> create(service: KClass<T>): T
}
