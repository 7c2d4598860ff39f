package com.quadafen.util

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Small helpers of the player: proxies of interfaces and argument checks. */
object Utils {

    /** An implementation of [type] whose every call goes to [handler]. */
    @JvmStatic
    fun <T> simpleProxy(type: Class<T>, handler: InvocationHandler): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))

    /** Answers every call with nothing: null, or zero/false for a primitive result. */
    @JvmStatic
    fun emptyInvocationHandler(): InvocationHandler = InvocationHandler { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "EmptyProxy(${method.declaringClass.simpleName})"
            else -> when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                java.lang.Short.TYPE -> 0.toShort()
                java.lang.Byte.TYPE -> 0.toByte()
                Character.TYPE -> 0.toChar()
                else -> null
            }
        }
    }

    /** [value], or an [IllegalArgumentException] naming [name] when it is null. */
    @JvmStatic
    fun <T> requireArgument(name: String, value: T?): T = value ?: throw IllegalArgumentException("$name must not be null")

    /** [value], or [default] when it is null. */
    @JvmStatic
    fun <T> withDefault(value: T?, default: T): T = value ?: default
}
