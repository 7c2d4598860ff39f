package com.quadafen.mgmt

import com.quadafen.functional.Consumer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Repeats each call made on [get] to every registered delegate of [type], in the order they were
 * registered. A delegate that throws is reported to [onError]; the others still get the call.
 */
class RegisteringRepeater<T>(
    private val type: Class<T>,
    private val onError: Consumer<Throwable>
) : Delegator<T> {

    private val delegates = CopyOnWriteArrayList<T>()

    private val proxy: T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        when (method.name) {
            "equals" -> self === args?.get(0)
            "hashCode" -> System.identityHashCode(self)
            "toString" -> "RegisteringRepeater(${type.simpleName})"
            else -> {
                for (delegate in delegates) {
                    try {
                        method.invoke(delegate, *(args ?: emptyArray()))
                    } catch (e: InvocationTargetException) {
                        onError.accept(e.targetException)
                    }
                }
                null
            }
        }
    })

    /** The one object whose calls reach all delegates. */
    fun get(): T = proxy

    override fun registerDelegate(delegate: T?) {
        if (delegate != null && !delegates.contains(delegate)) delegates.add(delegate)
    }

    override fun unregisterDelegate(delegate: T?) {
        delegates.remove(delegate)
    }

    override fun close() {
        delegates.clear()
    }
}
