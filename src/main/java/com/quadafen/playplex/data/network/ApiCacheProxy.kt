package com.quadafen.playplex.data.network

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * Joins two instances of one service interface: calls marked [DontCache] go to the uncached one,
 * all others to the cached one.
 */
object ApiCacheProxy {

    @JvmStatic
    fun <T : Any> createFor(service: Class<T>, cached: T, unCached: T): T =
        service.cast(Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
            val target = if (method.isAnnotationPresent(DontCache::class.java)) unCached else cached
            try {
                method.invoke(target, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        })
}
